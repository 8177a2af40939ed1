/*
 * Holds a sub-tab pager under a MagicIndicator. initView finds both views, then initData gives
 * them to a DiagnosisTabPresenter built with the value 1, which binds the indicator and fills the
 * pager.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.emergencydept.R;
import com.drarodor.ysz.emergencydept.presenter.DiagnosisTabPresenter;
import com.drarodor.ysz.emergencydept.presenter.TabPresenterContract;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyHeaderProvider;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description:子tab选择
 */
@Route("emergencydept://GreenEmergencyDeptSubParentFragment")
public class GreenEmergencyDeptSubParentFragment extends BaseFragment
    implements EmergencyHeaderProvider {

  @Override public void initData() {
    // GreenEmergencySubParentSelfFragment uses this same presenter class but passes 0 instead of
    // 1; otherwise the two fragments run the same steps.
    tabPresenter = new DiagnosisTabPresenter(context, this, 1);
    tabPresenter.bindIndicator(magicIndicator, viewPager);
    tabPresenter.setupPager(viewPager);
  }

  @Override public void initListener() {

  }

  private TabPresenterContract tabPresenter;
  @Override public int getLayoutId() {
    return R.layout.fragment_green_dept_emergency;
  }

  private MagicIndicator magicIndicator;
  private ViewPager viewPager;

  @Override public void initView() {
    magicIndicator = (MagicIndicator) findView(R.id.green_dept_magicindicator);
    viewPager = (ViewPager) findView(R.id.green_dept_list_viewpager);
  }

  /**
   * Returns the fragment's own getFragmentManager() rather than a child manager, which is what the
   * host contract then hands out.
   */
  @Override public FragmentManager getPagerFragmentManager() {
    return getFragmentManager();
  }

}
