/*
 * Shows red emergency patient lists as tabs. initView looks up a MagicIndicator and a ViewPager,
 * and initData hands both to a RedEmergencyTabPresenter, which binds the tab strip and fills the
 * pager. This fragment serves as the EmergencyContentProvider that supplies the pager's
 * FragmentManager.
 */
package com.drarodor.ysz.emergencydept.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.ysz.emergencydept.R2;
import com.drarodor.ysz.emergencydept.presenter.EmergencyTabPresenter;
import com.drarodor.ysz.emergencydept.presenter.RedEmergencyTabPresenter;
import com.drarodor.ysz.emergencydept.ui.view.EmergencyContentProvider;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route("emergencydept://RedEmergencyPatientParentFragment")
public class RedEmergencyPatientParentFragment extends BaseFragment implements EmergencyContentProvider {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private EmergencyTabPresenter presenter;

    @Override
    public void initData() {
        // initView must have run first, because bindIndicator and setupPager receive the view
        // fields it assigns.
        presenter = new RedEmergencyTabPresenter(context, this);
        presenter.bindIndicator(magicIndicator,viewPager);
        presenter.setupPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R2.Layout2.fragment_red_emergency_patients;
    }

    @Override
    public void initView() {
        magicIndicator = (MagicIndicator)findView(R2.Id.red_patient_magicindicator);
        viewPager = (ViewPager)findView(R2.Id.red_patient_list_viewpager);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected tab index goes to saveScope. The presenter is only set in
                // initData, so any page change before initData would hit a null presenter.
                presenter.saveScope(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // Returns getFragmentManager() rather than the child manager, so the pager's pages live in
        // the manager that holds this fragment.
        return getFragmentManager();
    }
}
