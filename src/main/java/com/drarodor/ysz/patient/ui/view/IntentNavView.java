package com.drarodor.ysz.patient.ui.view;

/**
 * What RecordDetailPresenter asks of its screen (MedicalRecordDetailActivity).
 */
public interface IntentNavView {
    void showLoadingView();

    void hideLoadingView();

    void showNoContent(boolean show);

    void setStatusText(String html);

    void setSubmitEnabled(boolean textVisible);

    void setTitleText(String title);

    void setHintText(String text);

    void setErrorText(String text);
}
