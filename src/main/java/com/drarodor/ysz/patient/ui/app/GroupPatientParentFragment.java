/*
 * Hosts a tabbed, non-swiping ViewPager of group patient lists. PatientSituationPresenter links
 * the MagicIndicator to the pager, fills the pager and loads the situation data. The presenter
 * reaches the fragment through ArgsHostView: the fragment manager for the pages, the fragment's
 * arguments, and the indicator row's visibility. initData uses views assigned in initView, so it
 * relies on initView having run first.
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

/**
 * <b>描述：</b>集团患者列表容器
 */
@Route("hospitalizedpatient://GroupPatientParentFragment")
public class GroupPatientParentFragment extends BaseFragment implements ArgsHostView {

    private MagicIndicator magicIndicator;
    private NoScrollViewPager viewPager;
    private TextView hospitalizedNum;
    private View magicLayout;
    private ImageView moreImage;
    /**
     * Typed as the TabIndicatorView interface; created anew on each initData call.
     */
    private TabIndicatorView situationPresenter;

    @Override
    public void initData() {
        situationPresenter = new PatientSituationPresenter(context, this);
        // The indicator is bound to the pager before the pager is filled and before the data
        // loads.
        situationPresenter.bindIndicator(magicIndicator, viewPager);
        situationPresenter.bindPager(viewPager);
        situationPresenter.loadSituation();

    }

    @Override
    public int getLayoutId() {
        return PatientResources.LayoutRes.fragment_group_patient;
    }

    @Override
    public void initView() {
        magicIndicator = (MagicIndicator) getFragmentRootView().findViewById(PatientResources.IdRes.patient_magicindicator);
        viewPager = (NoScrollViewPager) getFragmentRootView().findViewById(PatientResources.IdRes.group_list_viewpager);
        hospitalizedNum = (TextView) getFragmentRootView().findViewById(PatientResources.IdRes.hospitalized_num);
        magicLayout = getFragmentRootView().findViewById(PatientResources.IdRes.magic_layout);
        moreImage = (ImageView) getFragmentRootView().findViewById(PatientResources.IdRes.more_image);

    }

    @Override
    public FragmentManager provideFragmentManager() {
        // getFragmentManager returns the manager this fragment belongs to, not its child manager.
        return getFragmentManager();
    }

    @Override
    public Bundle getBundleArgs() {
        return getArguments();
    }

    @Override
    public void setIndicatorVisible(boolean visible) {
        // The null check covers calls before initView has found the layout.
        if (magicLayout != null) {
            magicLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void initListener() {

    }
}
