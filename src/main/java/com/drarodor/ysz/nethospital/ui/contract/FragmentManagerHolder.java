package com.drarodor.ysz.nethospital.ui.contract;

import android.support.v4.app.FragmentManager;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract that hands the caller a support-library FragmentManager.
 */
public interface FragmentManagerHolder extends ResultCallback {
    FragmentManager provideFragmentManager();
}
