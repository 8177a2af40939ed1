/*
 * Consultation home screen: a tab indicator over a pager, both handed to a RegistStatusPresenter
 * that fills them. The presenter is created in initData, after initView has found the views, and
 * is also stored in the base class's presenter field. When the fragment is shown or hidden, it
 * posts event types 131 and 132 and enters or leaves the chat state through PushSettingManager. It
 * enters that state only when the first tab is current.
 */
package com.drarodor.ysz.nethospital.ui.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.neteast.manager.PushSettingManager;
import com.drarodor.ysz.nethospital.NetHospitalResources;
import com.drarodor.ysz.nethospital.contract.TabView2;
import com.drarodor.ysz.nethospital.presenter.RegistStatusPresenter;
import com.drarodor.ysz.nethospital.ui.contract.FragmentManagerHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route("nethos://NetHosHomeFragment")
public class NetHosHomeFragment extends BaseFragment implements FragmentManagerHolder {
    private View backIcon;
    private TextView titleView;
    private TabView2 tabPresenter;
    private MagicIndicator indicator;//标题
    private ViewPager viewPager;//内容

    @Override
    public void initData() {
        // titleView must already be bound by initView, since setTitle writes to it directly.
        setTitle("咨询");
        LogUtils.logNetworkDebug("processData========processData");
        tabPresenter = new RegistStatusPresenter(context, this);
        presenter = tabPresenter;
        // Both the indicator and the pager go to the presenter, so they must be bound before this
        // point.
        tabPresenter.bindIndicator(indicator,viewPager);
        tabPresenter.bindPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return NetHospitalResources.Layout2.nethos_home_fragment;
    }

    @Override
    public void initView() {
        backIcon = findView(NetHospitalResources.Id.rl_back_icon);
        indicator = (MagicIndicator) findView(NetHospitalResources.Id.register_indicator);
        viewPager = (ViewPager) findView(NetHospitalResources.Id.regist_viewpager);
        backIcon.setVisibility(View.GONE);
        titleView = (TextView) findView(NetHospitalResources.Id.tv_title);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onContentLoaded() {

    }

    @Override
    public void onLoading() {
        showWaitDialog();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void setTitle(String title){
        titleView.setText(title);
    }

    /**
     * Lets the presenter reach the fragment manager that holds this fragment.
     */
    @Override
    public FragmentManager provideFragmentManager() {
        return getFragmentManager();
    }

    /**
     * Called on show and hide, not on first creation. The viewPager null checks skip the events if
     * the views were never bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Chat entry happens only when tab 0 is current, while the type-131 post below does
            // not depend on the tab.
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                PushSettingManager.entChatList();
            }
            if (viewPager != null) {
                EventBusUtil.post(new MsgEvent<>(131));
            }
        } else {
            if (viewPager != null) {
                EventBusUtil.post(new MsgEvent<>(132));
            }
            // exitChat runs on every hide, even when viewPager is null, unlike the entry call.
            PushSettingManager.exitChat();
        }
    }
}
