package com.drarodor.ysz.patient.ui.view;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * What TemporaryInstrumentPresenter asks of its screen (TemporaryMedicalRecordInstrumntsFragment).
 */
public interface EmptyView extends ResultCallback {
    void stopRefreshing();
}
