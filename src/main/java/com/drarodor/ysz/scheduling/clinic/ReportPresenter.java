/*
 * Loads reports for the cached hospitalized patient on top of the inherited report list presenter.
 * The constructor overrides the inherited reportType. setVisitNo and setDateFlag store filters
 * that loadReports sends together with a fixed order class, and refreshReports repeats the same
 * load. Results arrive through the inherited ReportListCallback.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.presenter.ReportListPresenter;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.StateBundleView;

public class ReportPresenter extends ReportListPresenter {
    private String visitNo;
    private String dateFlag;

    public ReportPresenter(StateBundleView view, Context context) {
        super(view, context);
        // Assigned right after the parent constructor, overriding the inherited reportType.
        reportType = 249;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    @Override
    public void loadReports() {
        GetReprotArgs args = new GetReprotArgs();
        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // Without a cached patient the load returns before the loading state is shown, so no
        // request is sent.
        if (patient != null) {
            args.setPatientId(patient.getPatientId());
        } else {
            return;
        }
        args.setOrderClass("D");
        args.setVisitNo(visitNo);
        // A null date flag is sent as an empty string; visitNo is sent as stored, including null.
        args.setDateFlag(dateFlag != null ? dateFlag : "");
        ReportListCallback callback = new ReportListCallback(this);
        showLoading();
        PatientRequests.getInstance().getReport(args, callback);
    }

    @Override
    public void refreshReports() {
        loadReports();
    }
}
