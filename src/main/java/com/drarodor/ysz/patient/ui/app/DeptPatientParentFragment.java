/*
 * The 科室 tab of the in-patient list, with one tab and one DeptPatientFragment page per ward of the
 * chosen department. WardListPresenter receives the pager in initData, loads the wards, and drives
 * the indicator, the total text, the more arrow and the empty-state views through the
 * TabIndicatorView callbacks. A ward chosen in the HospitalWardFragment dialog comes back as an
 * EventBus MsgEvent and switches the pager to that ward's page. The fragment registers on the bus
 * before loading, and on destroy it unregisters and releases the presenter.
 */
package com.drarodor.ysz.patient.ui.app;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.presenter.WardListPresenter;
import com.drarodor.ysz.patient.presenter2.HospitalWorkspaceView;
import com.drarodor.ysz.patient.ui.view.TabIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科室 tab of the in-patient list: one tab and page (DeptPatientFragment) per ward of the chosen
 * department, the ward's patient count, and the ward dialog (HospitalWardFragment) behind the
 * arrow (a ward chosen there, MsgEvent 272 with its position, shows that ward's page). Driven by
 * WardListPresenter.
 */
@Route("hospitalizedpatient://DeptPatientParentFragment")
public class DeptPatientParentFragment extends BaseFragment implements TabIndicatorView {

    private MagicIndicator magicIndicator;
    private NoScrollViewPager viewPager;
    private TextView totalText;
    private View moreImage;
    private View tabLayout;
    private View noContentLayout;
    /**
     * Typed as HospitalWorkspaceView, so only that interface's methods are called on it.
     */
    private HospitalWorkspaceView presenter;

    @Override
    public int getLayoutId() {
        return R.layout.patient_dept_patient_parent;
    }

    @Override
    public void initView() {
        magicIndicator = (MagicIndicator) getFragmentRootView().findViewById(R.id.patient_ward_indicator);
        viewPager = (NoScrollViewPager) getFragmentRootView().findViewById(R.id.patient_ward_pager);
        totalText = (TextView) getFragmentRootView().findViewById(R.id.patient_ward_total);
        moreImage = getFragmentRootView().findViewById(R.id.patient_ward_more);
        tabLayout = getFragmentRootView().findViewById(R.id.patient_ward_tab_layout);
        noContentLayout = getFragmentRootView().findViewById(R.id.patient_ward_no_content);
    }

    @Override
    public void initListener() {
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openWardDialog();
            }
        });
    }

    @Override
    public void initData() {
        // Registered before the presenter starts, so a ward choice posted later is received. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new WardListPresenter(context, this);
        // The pager is bound before the wards load so that the presenter can fill it with one page
        // per ward.
        presenter.bindPager(viewPager);
        presenter.loadWards(false);
    }

    @Override
    public MagicIndicator getIndicator() {
        return magicIndicator;
    }

    /** True when the ward tabs do not fit the width: the arrow to the ward list shows. */
    @Override
    public void setMoreArrowVisible(boolean visible) {
        moreImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public FragmentManager providePagerFragmentManager() {
        // The child fragment manager is used because the ward pages live inside this fragment.
        return getChildFragmentManager();
    }

    @Override
    public int getCurrentTab() {
        // Zero-based position of the ward page currently shown.
        return viewPager.getCurrentItem();
    }

    @Override
    public android.app.FragmentManager provideActivityFragmentManager() {
        // Null while the fragment is detached. The ward dialog is an android.app DialogFragment,
        // so it needs the activity's framework manager and not the support one.
        return getActivity() == null ? null : getActivity().getFragmentManager();
    }

    /* The three state setters below take the presenter's "empty state" flag: true while there is
       no ward to show (showEmptyState), false once wards are there (hideEmptyState). */

    @Override
    public void setNoContentVisible(boolean visible) {
        noContentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPagerHidden(boolean hidden) {
        viewPager.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTabLayoutHidden(boolean hidden) {
        tabLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTotalText(String text) {
        totalText.setText(text);
    }

    @Override
    public void onMessage(String message) {
        // Skips the toast when the fragment is detached, for example when a response arrives after
        // the screen has been left.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onContentLoaded() {
    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    /**
     * MAIN thread mode lets the pager change even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWardSelected(MsgEvent event) {
        // Only messages of type 272 are handled, and their bean is cast to an Integer page
        // position, so 2 selects the third ward's page. Other MsgEvents on the bus are ignored.
        if (event != null && event.getMsgType() == 272) {
            viewPager.setCurrentItem((Integer) event.getMsgBean());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers the case where the fragment is destroyed before initData has
        // created the presenter.
        if (presenter != null) {
            presenter.release();
        }
    }
}
