/*
 * View contract that DoctorOperationActivity implements for its presenter: end pull-to-refresh,
 * set the month, date and operation titles, and read the launching Intent, which Activity already
 * supplies.
 */
package com.drarodor.ysz.operativerecord.ui.view;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

public interface OperationDetailView extends ResultCallback {
    void finishRefresh();

    void setMonthTitle(String yearMonth);

    Intent getIntent();

    void setDateText(String date);

    void setOperationTitle(String operationTitle);

}
