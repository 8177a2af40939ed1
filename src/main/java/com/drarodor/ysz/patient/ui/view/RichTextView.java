/*
 * Screen contract for patient information: every field has its own text setter, and the ward and
 * bed text comes as styled Spanned text. Loading is shown and hidden around the data.
 */
package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

/**
 * What PatientInfoPresenter asks of its screen (PatientBasicInfoActivity, PatientInfoFragment).
 */
public interface RichTextView {
    void setWardBedText(Spanned spanned);

    void setDiagnosisText(String diagnosis);

    void setAdmissionTimeText(String admissionTime);

    void setChargeTypeText(String chargeType);

    void setTotalChargesText(String totalCharges);

    void setPrepaymentsText(String prepayments);

    void setSurplusPrepaymentsText(String surplusPrepayments);

    void setAddressText(String address);

    void setContactPhoneText(String phone);

    /**
     * The icon beside the contact phone, passed in as a ready Drawable.
     */
    void setContactPhoneIcon(Drawable icon);

    void setContactText(String contact);

    void setMedicareSelfPayText(String selfPayScale);

    /**
     * Sets the label text together with a background passed as an int.
     */
    void setConditionLabel(String text, int background);

    void showLoadingView();

    void hideLoadingView();

    /** Implemented by some of its screens only; the others ignore it. */
    default Intent getIntent() { return null; }
}
