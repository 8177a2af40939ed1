package com.drarodor.ysz.nurse.ui.app;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.TabIndicatorContract;
import com.drarodor.ysz.nurse.presenter.WardPresenter;
import com.drarodor.ysz.nurse.ui.view.TabHostView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 护士床卡界面.
 */
@Route("nursebedcard://NursePatientActivity")
public class NursePatientActivity extends BaseActivity implements TabHostView {
    /**
     * Created in initListener; the same object is also assigned to the inherited releasable field.
     */
    private TabIndicatorContract presenter;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private ImageView moreImage;
    private View indicatorLayout;

    @Override protected void initIntent(){
        setContentView(R2.LayoutRes.nurse_patient_activity);
        setStatusBarEnabled(true);
        setRightImageRes(R2.MipmapRes.nurse_switch_workspace_icon);
    }

    @Override protected void initListener() {
        // Runs first, so the preference is already cleared when the presenter is created and
        // starts loading.
        logClickNurseSituation();
        presenter = new WardPresenter(this, this);
        releasable = presenter;
        // Needs magicIndicator and viewPager from initView, so initView must have run first;
        // refresh then runs before loadTabs.
        presenter.bindIndicator(magicIndicator, viewPager);
        presenter.refresh();

        presenter.loadTabs();
    }

    @Override public void initView(){
        magicIndicator = (MagicIndicator) findViewById(R2.IdRes.patient_magicindicator);
        viewPager = (ViewPager) findViewById(R2.IdRes.patient_list_viewpager);
        moreImage = (ImageView) findViewById(R2.IdRes.more_image);
        indicatorLayout = findViewById(R2.IdRes.indicator_layout);
    }

    /**
     * Returns 0 while the view is unbound, and also before the first layout pass, when getWidth is
     * still 0.
     */
    @Override public int getMoreImageWidth(){
        return moreImage == null ? 0 : moreImage.getWidth();
    }

    @Override  public FragmentManager getChildManager(){
      return   getSupportFragmentManager();
    }

    @Override
    public void     setMoreImageVisible(boolean on) {
        // Guards against calls that arrive before initView has bound the view.
        if (moreImage == null) return;

        if (on) {
            moreImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the icon keeps its space in the layout and the views around
            // it do not shift.
            moreImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }




    @Override public void initData(){
        // The right icon and the title open the same screen with the same bundle.
        rightImageView.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("fromWhere", "nurseUi");
                RouterHelper.startWithBundleFromBottom("login://WorkSpaceActivity", NursePatientActivity.this,
                        bundle);
            }
        });

        titleView.setOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View v) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("fromWhere", "nurseUi");
                RouterHelper.startWithBundleFromBottom("login://WorkSpaceActivity", NursePatientActivity.this,
                        bundle);
            }
        });
    }

    /**
     * 未带 click=clickToActivity 进入时，清空 clickNurseSituation 记录
     */
    void logClickNurseSituation() {
        // When there is no intent the preference is left as it is.
        Intent intent = getIntent();
        if (intent != null) {
            String click = intent.getStringExtra("click");
            // The constant is on the left of equals so that a missing extra (null) counts as not
            // matching. Example: no click extra means the preference is set to "";
            // click="clickToActivity" keeps it.
            if (!("clickToActivity".equals(click))) {
                PrefsHelper.putString("clickNurseSituation", "");
            }
        }
    }

    @Override public void onLoading(){
        showWaitDialog();
    }

    @Override public void onComplete(){
        hideWaitDialog();
    }

    /**
     * The presenter's message, content and request-done callbacks change nothing here; only the
     * wait dialog responds to loading.
     */
    @Override public void onMessage(String errorMessage){

    }

    @Override public void onContentLoaded(){

    }

    @Override public void onRequestDone(){
    }
}
