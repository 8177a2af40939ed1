/*
 * Drives the personal centre screen through a PhotoPickerView. The constructor builds the function
 * list adapter from FunctionListProvider's visible items and formats the toolbar title from the
 * stored name. loadUserInfo fills the name, user name, department and photo from PrefsHelper and
 * PlatDocCache. onFunctionClick routes each item by its url to a dialog or a page, and
 * setupToolbar places the expanded title over the profile name using positions the view reports.
 */
package com.drarodor.hod.me.listener;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.ScreenUtil;
import com.drarodor.framework.common.tools.device.DensityUtil;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.hod.me.MeResources;
import com.drarodor.hod.me.adapter.FunctionAdapter;
import com.drarodor.hod.me.bean.FunctionItem;
import com.drarodor.hod.me.data.FunctionListProvider;
import com.drarodor.hod.me.ui.app.ContactDialogFragment;
import com.drarodor.hod.me.ui.app.LogoutDialogFragment;
import com.drarodor.hod.me.ui.contract.PhotoPickerView;

/**
 * 个人中心页面中间层，设置个人页面UI属性，处理用户点击事件中间动作
 */

public class MePresenter implements MeView {

    private PhotoPickerView view;
    private Context context;
    private FunctionAdapter functionAdapter;
    /**
     * Formatted once in the constructor, so a name changed later appears only in a new presenter.
     */
    private String userTitle;

    public MePresenter(PhotoPickerView view, Context context) {
        //获取能在个人中心显示的功能列表，并通过adapter，将它们展示出来
        functionAdapter = new FunctionAdapter(context, this, new FunctionListProvider().getVisibleItems());
        this.view = view;
        String userName = PrefsHelper.getString("name");
        // The stored name is substituted into the me_current_profilename format string, read
        // through the application context's resources.
        userTitle = String.format(BaseApplication.getAppContext().getResources().getString(MeResources.StringRes.me_current_profilename), userName);
        this.context = context;


    }

    @Override
    public void bindAdapter() {

        //绑定列表
        view.setFunctionAdapter(functionAdapter);
    }

    @Override
    public void onFunctionClick(FunctionItem item) {

        //不同功能项点击后执行的动作
        if (item != null) {
            String router = item.getUrl();
            // A switch on a String throws NullPointerException for a null url, so every item must
            // carry a non-null url.
            switch (router) {
                case "logout":
                    //处理退出登录逻辑
                    LogoutDialogFragment logoutFrag = new LogoutDialogFragment();
                    logoutFrag.show(view.getPickerFragmentManager(), "logout");
                    break;
                case "login://WorkSpaceActivity":
                    //跳转的时候，需要标志来源是me
                    view.openFromBottom(router + "?fromWhere=me");
                    break;
                // The cast assumes the router returns a ContactDialogFragment for this path; any
                // other type would throw ClassCastException.
                case "contactPhone":
                    //处理联系电话功能
                    ContactDialogFragment contactDialogFragment = (ContactDialogFragment) RouterHelper.getSupportFragment("me://ContactDialogFragment", context);
                    contactDialogFragment.show(view.getPickerFragmentManager(), "contactFragment");
                    break;
                // Any other url is passed to view.openPage unchanged.
                default:
                    view.openPage(router);
                    break;
            }

        }
    }

    @Override
    public void setupToolbar(CollapsingToolbarLayout collapsingToolbarLayout) {
        collapsingToolbarLayout.setTitle("");

        // Index 0 is the x and index 1 the y of the profile name, as reported by the view.
        int[] location = view.getProfileNameLocation();
        Log.d("appbar", "position = " + location[0] + "   " + location[1]);
        int x = location[0];
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        int statusTitleMargin = DensityUtil.dp2px(BaseApplication.getAppContext(), 2F);
        // Turns the name's y into a top margin by subtracting the status bar and adding 2dp.
        // Example: y 300, status bar 72 px, and 2dp at density 3 = 6 px, so the margin is 300 - 72
        // + 6 = 234.
        int y = location[1] - statusBarHeight + statusTitleMargin;

        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.TOP);
        collapsingToolbarLayout.setExpandedTitleMargin(x, y, 0, 0);
        // The expanded title starts at the name's position in white; when collapsed it is centred
        // horizontally.
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle(userTitle);

    }

    @Override
    public void adjustListHeight(RecyclerView mMenuList) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mMenuList.getLayoutParams();
        // Edits the list's existing LayoutParams object in place; no new params object is set on
        // the view.
        layoutParams.height = view.getScreenHeight();
    }

    @Override
    public void loadUserInfo() {
        view.showProfileName(PrefsHelper.getString("name"));
        String hospitalId = PrefsHelper.getString("hospitalId");
        // The user name key embeds the hospital id, so id 12 reads loginUserName12 and each
        // hospital keeps its own login name.
        view.showUserName(PrefsHelper.getString("loginUserName" + hospitalId));
        String department = PrefsHelper.getString("deptName");
        // An empty department calls hideDeptName instead of showDeptName.
        if (TextUtils.isEmpty(department)) {
            view.hideDeptName();

        } else {
            view.showDeptName(department);
        }

        PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
        // Without a cached doctor, no photo call is made and the view keeps its current image.
        if (doctor != null) {
            String photoUrl = doctor.getDocPhoto();
            view.showProfilePhoto(photoUrl);
        }
    }
}
