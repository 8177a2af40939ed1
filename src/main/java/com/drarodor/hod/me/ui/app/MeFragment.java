/*
 * Builds the "me" tab, a collapsing header with the user's profile and a list of function entries.
 * MePresenter drives it through the PhotoPickerView callbacks: initData creates the presenter,
 * which binds the adapter, sizes the list and loads user info back into the show* methods. After
 * the first layout the name label's window position is recorded and the presenter configures the
 * toolbar. The workspace row's visibility and label come from per-user preferences and are re-read
 * on every resume.
 */
package com.drarodor.hod.me.ui.app;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonbusiness.cache.HospitalCheck;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.image.ImageLoader;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.adapter.FunctionAdapter;
import com.drarodor.hod.me.bean.FunctionItem;
import com.drarodor.hod.me.listener.MePresenter;
import com.drarodor.hod.me.listener.MeView;
import com.drarodor.hod.me.ui.contract.PhotoPickerView;

/**
 * 我的页面
 *
 */

@Route("me://MeFragment")
public class MeFragment extends BaseFragment implements PhotoPickerView {
    private MeView mePresenter;//各种操作都定义在内部的接口中，外部调用者通过接口来实现访问操作
    private FrameLayout topLayout;//顶部我的个人信息的控件
    private RecyclerView functionRecyclerView;
    private TextView profileNameText;//顶部名称TextView
    /**
     * Holds the window x and y of profileNameText. It stays null until the first global layout, so
     * getProfileNameLocation returns null before then.
     */
    private int[] location;//顶部TextView坐标
    private TextView deptNameText;
    private CollapsingToolbarLayout collapsingLayout;//顶部AppBar的Layout，控制隐藏排版
    private AppBarLayout appBarLayout;//AppBar控件
    private ImageView qrCodeImage;//二维码控件
    /**
     * This is the collapsing layout's height, captured once on the first global layout.
     */
    private int layoutHeight;
    private TextView userNameText;//用户名称
    private TextView workspaceText;
    private CircleImageView profileImage;
    private View workspaceLayout;//工作台view
    private View editView;//编辑信息按钮，只有医生身份user可见，普通用户不可见
    private View imgLayout;
    @Override
    public void initData() {
        // initView must already have bound functionRecyclerView, because adjustListHeight receives
        // it right after the adapter is bound.
        mePresenter = new MePresenter(this , context);
        mePresenter.bindAdapter();
        mePresenter.adjustListHeight(functionRecyclerView);
        mePresenter.loadUserInfo();
        refreshWorkSpace();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        workspaceLayout = findView(R.id.workspace_layout);
        topLayout = (FrameLayout) findView(R.id.top_layout);
        functionRecyclerView = (RecyclerView) findView(R.id.function_recycler_view);
        appBarLayout = (AppBarLayout) findView(R.id.me_appbaylayout);
        collapsingLayout = (CollapsingToolbarLayout) findView(R.id.me_collapsing_layout);
        profileNameText = (TextView) findView(R.id.profile_name_text);
        imgLayout = findView(R.id.img_layout);
        qrCodeImage = (ImageView) findView(R.id.qr_code_image);
        deptNameText = (TextView) findView(R.id.dept_name_text);
        userNameText = (TextView) findView(R.id.user_mame_text);
        workspaceText = (TextView) findView(R.id.workspace_text);
        profileImage = (CircleImageView) findView(R.id.profile_image);
        editView = findView(R.id.edit_view);
        // The QR code entry appears only when HospitalCheck reports the target hospital.
        if(!HospitalCheck.isTargetHospital()){
            qrCodeImage.setVisibility(View.GONE);
        }else {
            qrCodeImage.setVisibility(View.VISIBLE);
        }
        // The click handlers on the photo area and on the edit button are attached only in this
        // branch, so for other users tapping the photo does nothing.
        if(PlatDocCache.getInstance().isNethosDoctor()){
            editView.setVisibility(View.VISIBLE);
            imgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateTo("me://DoctorProfileActivity");
                }
            });
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateTo("me://DoctorProfileActivity");
                }
            });
        }else {
            editView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        profileNameText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first call, so the position, height and
                // toolbar setup are captured exactly once per listener registration.
                profileNameText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                location = new int[2];
                profileNameText.getLocationInWindow(location);
                layoutHeight = collapsingLayout.getHeight();
                Log.d("appbar","layoutHeight= " + layoutHeight);
                // setupToolbar is deferred to this point because before layout the collapsing
                // layout's height and the label's position are not yet known.
                mePresenter.setupToolbar(collapsingLayout);
            }
        });
        // The workspace row opens the workspace picker; onResume shows the new choice on return.
        workspaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is wrapped in a FunctionItem carrying the current label and zero values,
                // so it goes through the same presenter click path as the list entries.
                FunctionItem workspaceItem = new FunctionItem(workspaceText.getText().toString(), 0, 0);
                workspaceItem.setUrl("login://WorkSpaceActivity");
                mePresenter.onFunctionClick(workspaceItem);
            }
        });
        qrCodeImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The QR screen data comes from stored preferences. A missing key gives whatever
                // getString returns. titleName is always empty.
                bundle.putString("herenId", PrefsHelper.getString("herenId"));
                bundle.putString("nickName", PrefsHelper.getString("name"));
                bundle.putString("departmentName", PrefsHelper.getString("deptName"));
                bundle.putString("hospitalName", PrefsHelper.getString("hospitalName"));
                bundle.putString("titleName", "");
                navigateToWithBundle("chat://QrCodeActivity",bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getScreenHeight() {
        return ScreenUtil.getScreenHeight(context);
    }

    @Override
    public void setFunctionAdapter(FunctionAdapter adapter) {
        // The layout manager is built with the application context rather than the fragment's
        // context.
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        functionRecyclerView.setAdapter(adapter);
    }


    @Override
    public int[] getProfileNameLocation() {
        return location;
    }

    @Override
    public FragmentManager getPickerFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void openPage(String path) {
        navigateTo(path);
    }

    @Override
    public void openFromBottom(String url) {
        RouterHelper.startFromBottom(url, context);
    }

    @Override
    public void showProfileName(String name) {
        profileNameText.setText(name);
    }

    @Override
    public void showDeptName(String deptName) {
        deptNameText.setText(deptName);
    }

    @Override
    public void hideDeptName() {
        deptNameText.setVisibility(View.GONE);
    }

    @Override
    public void showUserName(String userName) {
        userNameText.setText(userName);
    }

    /**
     * This method is not part of the interface and can be called by the fragment itself or by the
     * presenter.
     */
    public void setWorkSpaceVisible(boolean isShow){
            if(isShow){
                workspaceLayout.setVisibility(View.VISIBLE);
            }else{
                workspaceLayout.setVisibility(View.GONE);
            }
    }

    @Override
    public void showProfilePhoto(String url) {
        // When the URL is empty or the view is not bound, nothing is loaded and the image already
        // shown stays.
        if(!TextUtils.isEmpty(url) && profileImage != null){
            ImageLoader.loadImageWithPlaceholder(getContext(), url, profileImage, R.drawable.me_default_image);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume shows a workspace picked in another screen as soon as this tab is
        // visible again.
        refreshWorkSpace();
    }

    private void refreshWorkSpace() {
        // Both keys end with the stored herenId, so each user has separate settings. For example,
        // herenId "42" reads "showWorkSpace42" and "selectedApplication42". A missing show flag
        // counts as true.
        if(PrefsHelper.getBooleanWithDefault("showWorkSpace"+PrefsHelper.getString("herenId"),true)){
            setWorkSpaceVisible(true);
            String applicationName = PrefsHelper.getString("selectedApplication"+PrefsHelper.getString("herenId"));
            // When no application name is stored, the label keeps its previous text.
            if(null != applicationName){
                workspaceText.setText(applicationName);
            }
        }else {
            setWorkSpaceVisible(false);
        }
    }
}
