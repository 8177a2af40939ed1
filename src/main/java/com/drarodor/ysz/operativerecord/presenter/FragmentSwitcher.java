/*
 * Lazily creates, through the router, two fragments in one container (index 0 for room conditions,
 * 1 for time picking) and adds, shows or hides them with one transaction per call. switchTo
 * creates a fragment once and hands it to showFragment, which adds it on first use and otherwise
 * toggles it: a visible fragment gets hidden, and a hidden one is shown only while the time
 * fragment is absent or hidden. handleBack uses that toggle to hide whichever fragment is visible,
 * and isCurrentVisible reports on the last fragment passed in.
 */
package com.drarodor.ysz.operativerecord.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.ysz.operativerecord.R;

public class FragmentSwitcher {

    private FragmentManager fragmentManager;
    private Fragment operationFragment;
    private Fragment timeFragment;
    private Fragment currentFragment;
    private Context context;

    public FragmentSwitcher(FragmentManagerProvider provider, Context context) {
        this.context = context;
        this.fragmentManager = provider.provideFragmentManager();
    }

    /**
     * A null fragment, as when routing returns nothing, is logged and skipped; the field stays
     * null, so the next switchTo tries to create it again.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            LogUtils.logError("fragment为空，显示失败");
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            // Tagged with its simple class name; adding does not hide the other fragment.
            ft.add(R.id.operation_choose_fragment, fragment, fragment.getClass().getSimpleName());
        } else if (fragment.isHidden()) {
            //初始化的时候timeFragment为null
            if (timeFragment == null) {
                ft.show(fragment);
            } else if (timeFragment.isHidden()) {
                ft.show(fragment);
            }
        } else if (!fragment.isHidden()) {
            // Calling with an already visible fragment hides it, which is how handleBack closes a
            // panel.
            hideFragment(fragment, ft);
        }
        // Set even when the fragment was just hidden, so isCurrentVisible can then return false.
        currentFragment = fragment;
        ft.commit();
    }

    private Fragment createFragment(String url) {
        // 获取当前要显示的fragment
        return RouterHelper.getSupportFragment(url, context);
    }

    private FragmentTransaction hideFragment(Fragment fragment, FragmentTransaction ft) {
        if (fragment != null) {
            ft.hide(fragment);
        }
        return ft;
    }

    /**
     * 0:手术间条件选择fragment
     * 1:时间选择fragment
     *
     * @param index
     */
    public void switchTo(int index) {
        switch (index) {
            case 0:
                //创建手术间条件Fragment
                if (operationFragment == null)
                    operationFragment = createFragment("antibioticConsultation://OperationRoomConditionFragment");
                showFragment(operationFragment);
                break;
            case 1:
                //创建时间选择Fragment
                if (timeFragment == null)
                    timeFragment = createFragment("common://CommonTimePickFragment");
                showFragment(timeFragment);
                break;
            default:
                break;
        }
    }

    public boolean isCurrentVisible() {
        if (currentFragment != null) {
            return !currentFragment.isHidden();
        }
        return false;
    }

    public boolean handleBack() {
        if (operationFragment != null && !operationFragment.isHidden()) {
            //此时在手术间条件选择
            switchTo(0);
            return true;
        }
        if (timeFragment != null && !timeFragment.isHidden()) {
            //此时在时间选择
            switchTo(1);
            return true;
        }
        return false;
    }
}
