/*
 * Holds the green-area pager under a MagicIndicator. An AreaTabPresenter binds the indicator and
 * fills the pager. initListener records the selected page in the "greenEmergencyScope" preference.
 * The activity blanks that key in its onDestroy.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.emergencydept.R;
import com.drarodor.ysz.emergencydept.presenter.AreaTabPresenter;
import com.drarodor.ysz.emergencydept.presenter.TabPresenterContract;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyHeaderProvider;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Filename:GreenEmergencyPatientParentFragment
 * Description:绿色区域
 */
@Route("emergencydept://GreenEmergencyPatientParentFragment")
public class GreenEmergencyPatientParentFragment extends BaseFragment
    implements EmergencyHeaderProvider {

  @Override
  public void initData() {
    // The presenter needs both views from initView, so initView must run before this method.
    tabPresenter = new AreaTabPresenter(context, this);
    tabPresenter.bindIndicator(magicIndicator, viewPager);
    tabPresenter.setupPager(viewPager);
  }

  @Override
  public void initListener() {
    // Only onPageSelected does any work; the other two callbacks are empty.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }
      @Override public void onPageSelected(int position) {
        // Maps the page index to a scope string: 0 stores "DOCTOR", 1 stores "DEPT", and any other
        // index, such as 2, stores an empty string.
        if(position==0){
          PrefsHelper.putString("greenEmergencyScope","DOCTOR");
        }else if(position==1){
          PrefsHelper.putString("greenEmergencyScope","DEPT");
        }else {
          PrefsHelper.putString("greenEmergencyScope","");
        }
      }
      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  private TabPresenterContract tabPresenter;
  @Override
  public int getLayoutId() {
    return R.layout.fragment_green_emergency_patients;
  }

  private MagicIndicator magicIndicator;
  private ViewPager viewPager;

  @Override
  public void initView() {
    magicIndicator = (MagicIndicator) findView(R.id.green_patient_magicindicator);
    viewPager = (ViewPager) findView(R.id.green_patient_list_viewpager);
  }

  /**
   * Returns this fragment's getFragmentManager() for the host contract, like the other parent
   * fragments in this package.
   */
  @Override public FragmentManager getPagerFragmentManager() {
    return getFragmentManager();
  }
}
