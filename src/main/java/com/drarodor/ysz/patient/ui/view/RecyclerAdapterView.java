package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

/**
 * What RecordListPresenter asks of its screen (MedicalRecordInstrumntsActivity, MedicalRecordInstrumntsFragment).
 */
public interface RecyclerAdapterView {
    void showLoadingIndicator();

    void hideLoadingIndicator();

    void showResult(boolean result, String str);

    void setAdapter(RecyclerView.Adapter adapter);

    /** Implemented by some of its screens only; the others ignore it. */
    default Bundle getArguments() { return null; }
}
