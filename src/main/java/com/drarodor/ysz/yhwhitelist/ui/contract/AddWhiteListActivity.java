/*
 * Callbacks the add screen gives its presenter: read and set the time fields, and report success.
 */
package com.drarodor.ysz.yhwhitelist.ui.contract;

import com.drarodor.framework.common.base.ResultCallback;

public interface AddWhiteListActivity extends ResultCallback {

    String getStartTime();

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void onAddSuccess();
}
