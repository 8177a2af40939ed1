package com.drarodor.ysz.nethospital.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * Contract for a view whose window alpha is set through setWindowAlpha.
 */
public interface ScaleView extends ResultCallback {

    void setWindowAlpha(float alpha);

}
