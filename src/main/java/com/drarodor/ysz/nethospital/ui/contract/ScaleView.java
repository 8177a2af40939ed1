package com.drarodor.ysz.nethospital.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract for a view that takes a float scale value through setScale.
 */
public interface ScaleView extends ResultCallback {

    void setScale(float scaleValue);

}
