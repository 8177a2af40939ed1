/*
 * Callback an implementer uses to receive the NormalTestReportItem chosen by the user.
 */
package com.drarodor.ysz.patient.callback;

import com.drarodor.ysz.patient.bean.NormalTestReportItem;

public interface ReportItemListener {
    void onItemSelected(NormalTestReportItem item);
}
