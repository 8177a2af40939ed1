package com.drarodor.ysz.nurse.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * View contract that exposes getFragmentManager2 and the MagicIndicator tab strip.
 */
public interface TabIndicatorView extends ResultCallback {
    android.support.v4.app.FragmentManager getFragmentManager2();
    net.lucode.hackware.magicindicator.MagicIndicator getIndicator();
}
