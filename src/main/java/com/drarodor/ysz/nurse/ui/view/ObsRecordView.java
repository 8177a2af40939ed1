/*
 * Result callbacks plus the argument bundle that the record presenter reads at construction.
 */
package com.drarodor.ysz.nurse.ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

public interface ObsRecordView  extends ResultCallback  {
    Bundle getArguments();

}
