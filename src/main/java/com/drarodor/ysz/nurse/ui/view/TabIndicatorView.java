package com.drarodor.ysz.nurse.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * View contract that exposes getSupportManager and the MagicIndicator tab strip.
 */
public interface TabIndicatorView extends ResultCallback {
    android.support.v4.app.FragmentManager getSupportManager();
    net.lucode.hackware.magicindicator.MagicIndicator getIndicator();
}
