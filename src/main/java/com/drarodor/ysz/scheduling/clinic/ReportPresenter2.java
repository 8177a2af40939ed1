/*
 * Queries the cached patient's reports for one visit through the inherited ReportPresenter flow.
 * The constructor fixes the inherited reportType to 249; loadReports builds the query from the
 * cached patient and the stored visit number and hands results to the inherited ReportCallback,
 * and refreshReports simply repeats the load.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.ysz.patient.bean.GetReprotArgs;
import com.drarodor.ysz.patient.presenter.ReportPresenter;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.BundleStateView;

public class ReportPresenter2 extends ReportPresenter {

    private String visitType;
    private String visitNo;

    public ReportPresenter2(BundleStateView stateView, Context context) {
        super(stateView, context);

        this.reportType = 249;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    @Override
    public void loadReports() {

        GetReprotArgs args = new GetReprotArgs();

        HospitalizedPatient patient = HospitalizedPatientCache.getInstance().getPatient();
        // With no cached patient this returns before showLoading, so the view never enters the
        // loading state.
        if (patient == null) {
            return;
        }

        args.setPatientId(patient.getPatientId());
        // Order class C and an empty date flag are fixed for every query; only visitNo varies.
        args.setOrderClass("C");
        args.setDateFlag("");
        args.setVisitNo(visitNo);

        ReportCallback reportCallback = new ReportCallback(this);

        showLoading();
        PatientRequests.getInstance().getReport(args, reportCallback);
    }

    @Override
    public void refreshReports() {
        loadReports();
    }
}
