/*
 * Declares no methods of its own; everything comes from ResultCallback.
 */
package com.drarodor.ysz.scheduling.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

public interface BaseClinicView extends ResultCallback {
}
