/*
 * Hosts a tab indicator above a NoScrollViewPager of patient lists, all driven by
 * PatientSituationPresenter. initData binds the indicator and pager, then loads the data that
 * fills them. The presenter calls back through provideFragmentManager, getBundleArgs and
 * setIndicatorVisible.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.PatientSituationPresenter;
import com.drarodor.ysz.patient.presenter2.TabIndicatorView;
import com.drarodor.ysz.patient.ui.view.ArgsHostView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route("hospitalizedpatient://MyPatientParentFragment")
public class MyPatientParentFragment extends BaseFragment implements ArgsHostView {

    private MagicIndicator magicIndicator;
    private NoScrollViewPager viewPager;
    private View magicLayout;

    private TextView hospitalizedNumText;
    private ImageView moreImage;

    private TabIndicatorView presenter;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        presenter = new PatientSituationPresenter(context, this);
        // Binding happens before loadSituation so both views are attached when data arrives;
        // initView must have run first or the presenter receives null views.
        presenter.bindIndicator(magicIndicator, viewPager);
        presenter.bindPager(viewPager);
        presenter.loadSituation();
    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_my_patient;
    }

    @Override
    public void initView() {
        magicIndicator = (MagicIndicator) getFragmentRootView().findViewById(PatientResources.IdRes.patient_magicindicator);
        viewPager = (NoScrollViewPager) getFragmentRootView().findViewById(PatientResources.IdRes.patient_list_viewpager);
        hospitalizedNumText = (TextView) getFragmentRootView().findViewById(PatientResources.IdRes.hospitalized_num);
        moreImage = (ImageView) getFragmentRootView().findViewById(PatientResources.IdRes.more_image);
        magicLayout = getFragmentRootView().findViewById(PatientResources.IdRes.magic_layout);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public Bundle getBundleArgs() {
        // Hands the fragment's own arguments to the presenter; this is null when none were set.
        return getArguments();
    }

    @Override
    public void setIndicatorVisible(boolean visible) {
        // Guards against a call before initView has found magic_layout; GONE also frees the
        // strip's space in the layout.
        if (magicLayout != null) {
            magicLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
