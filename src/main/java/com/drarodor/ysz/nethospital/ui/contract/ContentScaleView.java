package com.drarodor.ysz.nethospital.ui.contract;

import android.view.View;

/**
 * Scale view that also hands out a View through getFragmentManager2.
 */
public interface ContentScaleView extends ScaleView {

    View getFragmentManager2();
}
