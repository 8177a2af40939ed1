/*
 * Loads medical-record instrument items for the current hospitalized patient on top of the
 * inherited record list presenter. Setters store visit data before loadInstruments runs. The
 * request is built from the cached patient's id, the stored visit number, a fixed visit type and
 * the current time, and the results return through the inherited ListCallback.
 */
package com.drarodor.ysz.scheduling.clinic;

import android.content.Context;

import com.drarodor.framework.common.commonbusiness.cache.HospitalizedPatientCache;
import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.presenter.RecordListPresenter;
import com.drarodor.ysz.patient.remote.PatientRequests;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;

import java.util.Date;

public class InstrumentsPresenter extends RecordListPresenter {

    private String visitNo;
    private String visitType;
    private long visitTime;

    public void setVisitTime(long visitTime) {
        this.visitTime = visitTime;
    }

    public InstrumentsPresenter(RecyclerAdapterView view, Context context) {
        super(context, view);
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    @Override
    public void loadInstruments() {
        // The adapter's show flag is turned off on every load, before the loading indicator
        // appears.
        adapter.setShowFlag(false);
        view.showLoadingIndicator();

        MedicalRecordInstrumentsArgs args = new MedicalRecordInstrumentsArgs();
        // A patient must already be in the hospitalized-patient cache when this runs.
        args.setPatientId(HospitalizedPatientCache.getInstance().getPatient().getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType("IP");
        // The visit time is the device's current time, formatted as year-month-day
        // hour:minute:second.
        args.setVisitTime(DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));

        ListCallback callback = new ListCallback(this);
        PatientRequests.getInstance().getMedicalRecordInstruments(args, callback);
    }
}
