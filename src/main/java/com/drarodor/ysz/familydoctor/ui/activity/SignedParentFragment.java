/*
 * Hosts a pager of child fragments through a TabPresenter and keeps the pager's page and the
 * presenter's index in step, in both directions. initData creates the presenter with this fragment
 * as its FragmentHost, so the presenter can reach the child fragment manager and the arguments.
 * Swiping to a page forwards its index to the presenter. MsgEvent type 130 arriving over EventBus
 * moves the pager instead. EventBus registration follows the visibility hint: the fragment
 * registers when it becomes visible, and unregisters when hidden or destroyed.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.TabPresenter;
import com.drarodor.ysz.familydoctor.presenter.TabPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.FragmentHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("familydoctor://SignedParentFragment")
public class SignedParentFragment extends BaseFragment implements FragmentHost {

    private ViewPager viewPager;
    private TabPresenter tabPresenter;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    public boolean userVisible = false;

    /**
     * initialize fragment data
     */
    @Override
    public void initData() {
        // context is inherited from BaseFragment; passing this lets the presenter call
        // getPagerFragmentManager and getArgs.
        tabPresenter = new TabPresenterImpl(context, this);
    }

    /**
     * fragment layout id
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return AppResource.LayoutRes.fragment_signed_parent;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findView(AppResource.IdRes.signed_list_viewpager);
    }

    @Override
    public void initListener() {
        // Only onPageSelected acts, so the presenter hears each page the pager settles on; landing
        // on page 2 posts index 2.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabPresenter.postIndexEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The child manager ties the pager's pages to this fragment's lifecycle rather than the
        // activity's.
        return getChildFragmentManager();
    }

    @Override
    public Bundle getArgs() {
        return getArguments();
    }

    @Override
    public void onDestroy() {
        // Checked first because registration happens only in the visible branch of
        // setUserVisibleHint.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible=isVisibleToUser;
        if (isVisibleToUser) {
            // The hint can arrive before initData or initView has run; in that case one retry is
            // scheduled 300 ms later, and it gives up if either is still null.
            if (viewPager!=null&&tabPresenter!=null){
                tabPresenter.bindPager(viewPager);
                int currentItem = viewPager.getCurrentItem();
                tabPresenter.postIndexEvent(currentItem);
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tabPresenter == null || viewPager == null) {
                            return;
                        }
                        tabPresenter.bindPager(viewPager);
                        int currentItem = viewPager.getCurrentItem();
                        tabPresenter.postIndexEvent(currentItem);
                    }
                },300);
            }
            // Registers on every visible hint; a hidden hint or onDestroy undoes it.
            EventBus.getDefault().register(this);
        }else{
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopTabChecked(MsgEvent<Integer> msg) {
        if (msg == null) return;
        // Only type 130 is handled; the payload is the page index to select, e.g. 1 selects the
        // second page.
        if (msg.getMsgType() == 130) {
            int selectedIndex=msg.getMsgBean();
            LogUtils.logDebug("onTopTabChecked=="+selectedIndex);
            // ThreadMode.MAIN delivers this on the main thread, which ViewPager needs; a change of
            // page then calls onPageSelected, which posts the index again.
            viewPager.setCurrentItem(selectedIndex);
        }
    }
}
