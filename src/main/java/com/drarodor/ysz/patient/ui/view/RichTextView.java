package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

/**
 * What PatientInfoPresenter asks of its screen (PatientBasicInfoActivity, PatientInfoFragment).
 */
public interface RichTextView {
    void setRichText(Spanned spanned);

    void setNameText(String patientName);

    void setSexText(String sexText);

    void setAgeText(String ageText);

    void setBedText(String bedText);

    void setWardText(String wardText);

    void setDoctorText(String doctorText);

    void setDiagnosisText(String diagnosisText);

    void setDateText(String dateText);

    void setIconDrawable(Drawable iconDrawable);

    void setStatusText(String statusText);

    void setNoteText(String noteText);

    void setTextWithColor(String text, int color);

    void refreshView();

    void getCurrentTab2();

    /** Implemented by some of its screens only; the others ignore it. */
    default Intent getIntent() { return null; }
}
