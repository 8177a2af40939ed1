/*
 * Screen contract for a record view: input comes from getIntent, content arrives as one HTML
 * string, and a review bar has its own button, time and title text.
 */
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

    void showHtml(String html);

    void setReviewBarVisible(boolean visible);

    void setReviewButtonText(String text);

    void setReviewTimeText(String text);

    void setReviewTimeTitle(String text);
}
