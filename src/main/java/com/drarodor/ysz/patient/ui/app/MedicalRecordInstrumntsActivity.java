/*
 * Lists medical record documents on a full screen with its own title bar. RecordListPresenter is
 * created in initListener and starts loading at once, then calls back through setAdapter and
 * showResult, which switch between the RecyclerView and the empty layout. The title bar's right
 * icon opens the add-record screen with a slide-in transition.
 */
package com.drarodor.ysz.patient.ui.app;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.ysz.patient.PatientResources;
import com.drarodor.ysz.patient.presenter.RecordListPresenter;
import com.drarodor.ysz.patient.presenter2.InstrumentView;
import com.drarodor.ysz.patient.ui.view.RecyclerAdapterView;

@Route(value = "hospitalizedpatient://MedicalRecordInstrumntsActivity")
public class MedicalRecordInstrumntsActivity extends BaseActivity implements RecyclerAdapterView {
    private InstrumentView presenter;
    private View noContentLayout;
    private RecyclerView recyclerView;

    @Override
    protected void initIntent() {
        setContentView(PatientResources.LayoutRes.fragment_medical_record_instruments);
        setTitleLayoutVisible(true);
        setStatusBarEnabled(true);
        setTitleBarText("病历文书");
        showFloatingButton();
    }

    @Override
    protected void initListener() {
        presenter = new RecordListPresenter(this, this);
        presenter.loadInstruments();
    }

    @Override
    protected void initView() {
        noContentLayout = findViewById(PatientResources.IdRes.no_content_layout);
        recyclerView = findViewById(PatientResources.IdRes.medical_record_recyclerview);
        // Rebinds the inherited rightImageView to the title bar's iv_right icon, so initData can
        // attach the add-record handler to it.
        rightImageView = super.findViewById(AppResources.Id.iv_right);
    }

    @Override
    protected void initData() {
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterHelper.startWithSlideIn("hospitalizedpatient://AddMedicalRecordActivity", MedicalRecordInstrumntsActivity.this);
            }
        });
    }

    @Override
    public void showLoadingIndicator() {
        showWaitDialog();
    }

    @Override
    public void hideLoadingIndicator() {
        hideWaitDialog();
    }

    @Override
    public void showResult(boolean result, String str) {
        // true means there is nothing to list, so the empty layout replaces the list; the message
        // in str is not used here.
        if (result) {
            recyclerView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set with each adapter, so the list is laid out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Bundle getArguments() {
        // This activity has no arguments bundle to give the presenter, so it returns null.
        return null;
    }

}
