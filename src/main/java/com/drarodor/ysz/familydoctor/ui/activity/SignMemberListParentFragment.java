/*
 * Hosts a nested ViewPager whose pages are set up by a TabPresenterImpl through the FragmentHost
 * methods, which give the presenter this fragment's child FragmentManager and arguments. Page
 * changes in the nested pager, and this fragment becoming visible, are reported to the presenter
 * through postIndexEvent.
 */
package com.drarodor.ysz.familydoctor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.familydoctor.R;
import com.drarodor.ysz.familydoctor.presenter.TabPresenter;
import com.drarodor.ysz.familydoctor.presenter.TabPresenterImpl;
import com.drarodor.ysz.familydoctor.ui.contract.FragmentHost;

@Route("familydoctor://SignMemberListParentFragment")
public class SignMemberListParentFragment extends BaseFragment implements FragmentHost {

    private ViewPager listViewPager;
    /**
     * Last value passed to setUserVisibleHint, readable from outside the class.
     */
    public boolean userVisible;
    private TabPresenter tabPresenter;


    @Override
    public void initData() {
        tabPresenter = new TabPresenterImpl(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unsign_parent;
    }

    @Override
    public void initView() {
        listViewPager = (ViewPager) findView(R.id.unsign_list_viewpager);
    }

    @Override
    public void initListener() {
        listViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // The nested pages live inside this fragment's view, so they must be managed by the child
        // FragmentManager and not the activity's.
        return getChildFragmentManager();
    }

    @Override
    public Bundle getArgs() {
        return getArguments();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            LogUtils.logDebug("待审核visible");
            // The immediate path posts the index before binding the pager, while the 300 ms retry
            // binds first and then posts. The retry is used when initData or initView has not run
            // yet, and it is dropped if either result is still missing.
            if (listViewPager != null && tabPresenter != null) {
                int currentItem = listViewPager.getCurrentItem();
                tabPresenter.postIndexEvent(currentItem);
                tabPresenter.bindPager(listViewPager);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tabPresenter == null || listViewPager == null) {
                            return;
                        }
                        tabPresenter.bindPager(listViewPager);
                        int currentItem = listViewPager.getCurrentItem();
                        tabPresenter.postIndexEvent(currentItem);
                    }
                }, 300);
            }
        } else {
            LogUtils.logDebug("待审核unvisible");
        }
    }
}
