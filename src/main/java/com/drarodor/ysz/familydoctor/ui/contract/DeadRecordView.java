/*
 * Marker contract that adds no methods to ResultCallback.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

public interface DeadRecordView extends ResultCallback {
}
