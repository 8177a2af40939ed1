/*
 * Declares what a report screen must offer: showing report detail through a trend listener,
 * showing one report item, and releasing itself.
 */
package com.drarodor.ysz.patient.presenter;

import com.drarodor.framework.common.base.Releasable;
import com.drarodor.ysz.patient.bean.NormalTestReportItem;
import com.drarodor.ysz.patient.presenter2.TrendPresenterImpl;

public interface NormalTestReportView extends Releasable {
    void showReportDetail(TrendPresenterImpl.TrendListener listener);

    void showReportItem(NormalTestReportItem item);

    void release();
}
