/*
 * Dialog listing the record documents of one visit: initData passes visitNo and visitType to an
 * InstrumentsPresenter and starts the load, and the presenter answers through setAdapter, the
 * loading calls and showResult. Pull-to-refresh reloads through the same call as the first load,
 * and the presenter is released when the dialog is destroyed.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.app.AppResourceIds;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;
import com.drarodor.ysz.scheduling.clinic.InstrumentsPresenter;

/**
 * 一次门诊就诊的病历文书（HRD102210），从就诊记录打开；参数 visitNo、visitType；点一份文书看其内容。
 */
@Route("scheduling://ClinicMedicalRecordInstrumentsFragment")
public class ClinicMedicalRecordInstrumentsFragment extends ClinicVisitDialogFragment implements RecyclerAdapterView {

    private InstrumentsPresenter presenter;

    @Override
    public int getLayoutId() {
        return AppResourceIds.LayoutIds.fragment_clinic_instruments;
    }

    @Override
    public void initData() {
        headerTitle.setText("病历文书");
        presenter = new InstrumentsPresenter(this, getContext());
        Bundle args = getArguments();
        if (args != null) {
            presenter.setVisitNo(args.getString("visitNo"));
            presenter.setVisitType(args.getString("visitType"));
        }
        presenter.loadInstruments();
    }

    @Override
    public void onRefresh() {
        presenter.loadInstruments();
    }

    @Override
    public void showLoadingIndicator() {
        showLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        hideLoading();
        // Also ends the pull-to-refresh spinner here, since this view has no separate stop-refresh
        // callback.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showResult(boolean result, String str) {
        // The flag is inverted before showList: a true result hides the list and shows the notice,
        // false shows the list.
        showList(!result, str);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A linear layout manager is set along with each adapter the presenter supplies.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
