/*
 * Parent fragment holding a ViewPager whose pages TabPresenterImpl sets up through FragmentHost,
 * using the child fragment manager and this fragment's arguments. Each page change is posted
 * outward with postIndexEvent. While the fragment is visible it listens on EventBus for MsgEvent
 * type 131 and moves the pager to the index it carries. Pager and outside selector therefore
 * follow each other both ways. Registration on the bus follows the visibility hint and is cleared
 * again in onDestroy.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.familydoctor.AppResource;
import com.drarodor.ysz.familydoctor.presenter.TabPresenter;
import com.drarodor.ysz.familydoctor.presenter.TabPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.FragmentHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("familydoctor://BeVisitParentFragment")
public class BeVisitParentFragment extends BaseFragment implements FragmentHost {

    private ViewPager viewPager;
    private TabPresenter tabPresenter;

    @Override
    public void initData() {
        // Created in initData. setUserVisibleHint checks for null because it can run earlier.
        tabPresenter = new TabPresenterImpl(context, this);
    }

    @Override
    public int getLayoutId() {
        return AppResource.LayoutRes.fragment_bevisit_parent;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findView(AppResource.IdRes.bevisit_list_viewpager);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each settled page selection, by swipe or by setCurrentItem, reports its index
                // through the presenter.
                tabPresenter.postIndexEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public FragmentManager getPagerFragmentManager() {
        // The child manager nests the pager pages in this fragment rather than in the activity.
        return getChildFragmentManager();
    }

    @Override
    public Bundle getArgs() {
        return getArguments();
    }

    @Override
    public void onDestroy() {
        // Only unregisters if still registered, since hiding the page may already have
        // unregistered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (viewPager != null && tabPresenter != null) {
                // On becoming visible, the pager is bound and its current index posted at once, so
                // listeners learn the shown page without a swipe. If views or presenter are not
                // ready, the delayed branch retries after 300 ms and skips when either is still
                // null.
                tabPresenter.bindPager(viewPager);
                int currentIndex = viewPager.getCurrentItem();
                tabPresenter.postIndexEvent(currentIndex);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tabPresenter == null || viewPager == null) {
                            return;
                        }
                        tabPresenter.bindPager(viewPager);
                        int currentIndex = viewPager.getCurrentItem();
                        tabPresenter.postIndexEvent(currentIndex);

                    }
                }, 300);
            }
            // Registered on each visible hint and unregistered on each hidden one, so
            // onTopTabChecked receives events only in between.
            EventBus.getDefault().register(this);
        } else {
            //不可见
            if (tabPresenter != null) {
                tabPresenter.bindPager(viewPager);
            }
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopTabChecked(MsgEvent<Integer> event) {
        if (event == null) {
            return;
        }
        int msgType = event.getMsgType();
        // Only type 131 is handled. Its bean is the page index, so an event carrying 2 shows the
        // third page.
        if (msgType == 131) {
            int selectedIndex = event.getMsgBean();
            viewPager.setCurrentItem(selectedIndex);
        }
    }
}
