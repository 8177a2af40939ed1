package com.drarodor.app.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.drarodor.app.R;
import com.drarodor.app.view.FragmentHost;
import com.drarodor.framework.common.commonbusiness.c.HospitalFlags;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;

/**
 * Shows the fragment of the selected bottom tab in the home screen's container:
 * 0 home, 1 network hospital, 2 chat, 3 me (the order TabView uses). Each fragment is taken from
 * the router once and then shown or hidden. A tab whose key the router can't open stays empty.
 */
public class HomeFragmentPresenter {
    private static final String[] TAB_KEYS = {
            "home://HomeFragment",
            "nethos://NetHosHomeFragment",
            "chat://ChatFragment",
            "me://MeFragment"
    };

    private final Context context;
    private final FragmentHost host;
    private final Fragment[] fragments = new Fragment[TAB_KEYS.length];
    private int currentIndex = -1;

    public HomeFragmentPresenter(Context context, FragmentHost host) {
        this.context = context;
        this.host = host;
    }

    /**
     * 显示默认页签：intent 的 indexPage，需要首页时为 1
     */
    public void showDefaultFragment(Bundle savedInstanceState) {
        int index = 0;
        if (host.getActivity() != null && host.getActivity().getIntent() != null) {
            index = host.getActivity().getIntent().getIntExtra("indexPage", 0);
        }
        if (HospitalFlags.needsIndex()) {
            index = 1;
        }
        showFragment(index);
    }

    /**
     * 切换到指定页签
     */
    public void showFragment(int index) {
        if (index < 0 || index >= TAB_KEYS.length || index == currentIndex) {
            return;
        }
        FragmentManager manager = host.getHostFragmentManager();
        if (fragments[index] == null) {
            fragments[index] = RouterHelper.getSupportFragment(TAB_KEYS[index], context);
            if (fragments[index] == null) {
                LogUtils.logError("页签无法打开: " + TAB_KEYS[index]);
                return;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != fragments[index] && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index], TAB_KEYS[index]);
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    /** The index of the page shown, -1 before the first. */
    public int getCurrentIndex() {
        return currentIndex;
    }
}
