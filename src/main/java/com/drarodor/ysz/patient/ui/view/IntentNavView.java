package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
/**
 * What RecordDetailPresenter asks of its screen (MedicalRecordDetailActivity).
 */
public interface IntentNavView {
    Intent getIntent();

    void showLoadingView();

    void hideLoadingView();

    void showNoContent(boolean show);

    void setStatusText(String html);

    void setSubmitEnabled(boolean textVisible);

    void setTitleText(String title);

    void setHintText(String text);

    void setErrorText(String text);
}
