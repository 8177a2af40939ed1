/*
 * Hosts a tabbed ViewPager under a title bar with a watermark, run by a MaternityTabPresenter.
 * initListener gives the presenter the pager, first to set it up and then to bind the indicator.
 * The MagicIndicator and the support fragment manager are not passed to the presenter; they are
 * exposed through getIndicator and getSupportManager from TabIndicatorView. The loading callbacks
 * show and hide a wait dialog; the other presenter callbacks change nothing on screen.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.nurse.R2;
import com.drarodor.ysz.nurse.contract.PagerContract;
import com.drarodor.ysz.nurse.presenter.MaternityTabPresenter;
import com.drarodor.ysz.nurse.ui.view.TabIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 护理记录界面.
 */
@Route("nursebedcard://ObsNurRecordActivity")
public class ObsNurRecordActivity extends BaseActivity implements TabIndicatorView {

    private PagerContract presenter;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private ImageView moreImage;
    private View indicatorLayout;
    private View moreWardLayout;
    private View noContentLayout;

    @Override
    protected void initIntent(){
        setContentView(R2.LayoutRes.activity_obs_nur_record);
        setTitleLayoutVisible(true);
        setTitleBarText("产科文档");
        setWaterMarkVisible(true);
    }

  
    @Override protected void initListener() {
        presenter = new MaternityTabPresenter(this, this);
        // The same object is also assigned to the inherited releasable field.
        releasable = presenter;
        // Debug log written each time the presenter is set up.
        LogUtils.logDebug("加载显示患者数据=====================");
        // setupPager runs before bindIndicator, and both act on the ViewPager bound in initView.
        presenter.setupPager(viewPager);
        // Needs viewPager from initView, so initView must have run first.
        presenter.bindIndicator(viewPager);
    }

    @Override public void initView(){
       magicIndicator= (MagicIndicator) findViewById(R2.IdRes.all_patient_magicindicator);
         viewPager=(ViewPager)findViewById(R2.IdRes.all_patient_list_viewpager);
        noContentLayout = findViewById(R2.IdRes.no_content_layout);
        moreImage = (ImageView) findViewById(R2.IdRes.more_image);
        indicatorLayout = findViewById(R2.IdRes.indicator_layout);
        moreWardLayout = findViewById(R2.IdRes.more_ward_layout);
    }



    @Override  public FragmentManager getSupportManager(){
       return   getSupportFragmentManager();
    }

    /**
     * Returns null until initView has bound the indicator.
     */
    @Override public MagicIndicator getIndicator(){
        return magicIndicator;
    }

    @Override public void initData(){

    }

    @Override public void onDestroy(){
        super.onDestroy();
    }

    /**
     * Shows the base class's wait dialog; onComplete hides it.
     */
    @Override public void onLoading(){
        showWaitDialog();
    }

    @Override public void onComplete() {
        hideWaitDialog();
    }

// 加载数据出错，没有更多内容
    @Override public void onMessage(String errorMessage) {

    }

    /**
     * Empty. This override adds no behaviour, and onContentLoaded and onRequestDone are empty as well.
     */
    @Override public void closePage(){
     
    }

    @Override public void onContentLoaded(){
     

    }

    @Override public void onRequestDone() {
      
    }


}
