package com.drarodor.ysz.nethospital.ui.contract;

import android.view.View;

/**
 * Window-alpha view that also hands out its content view, which anchors the category popup.
 */
public interface ContentScaleView extends ScaleView {

    View getContentView();
}
