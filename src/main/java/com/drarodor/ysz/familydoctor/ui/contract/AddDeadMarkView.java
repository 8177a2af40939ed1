package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * View contract for the death-record add/edit screen. The presenter pushes text and enabled flags
 * through the setters and reads input back through the getters.
 */
public interface AddDeadMarkView extends ResultCallback {
    void setCardText(String text);

    void setAddressText(String text);

    void setAddressInput(String text);

    void setDiseaseInput(String text);

    void setSeeDoctorProgressInput(String text);

    void setDeadReasonInput(String text);

    void setDeadDiagnoseInput(String text);

    void setDiseaseEnabled(boolean isDisease);

    void setAddressEnabled(boolean isAddress);

    void setDeadTimeEditable(boolean isDeadTime);

    void setSeeDoctorEditable(boolean isSeeDoctor);

    void setSeeDoctorProgressEnabled(boolean isSeeDoctorProgress);

    void setDeadReasonEnabled(boolean isDeadReason);

    void setDeadDiagnoseEnabled(boolean isDeadDiagnose);

    void setNameText(String text);

    void setSeeDoctorText(String isSeeDoctor);

    String getSeeDoctorText();

    boolean isSeeDoctorChecked();

    void expandSeeDoctor();

    void setDeadTimeText(String deadTime);

    String getDeadTimeText();

    String getAddressInput();

    /**
     * Takes the time value as a plain string. In the activity it becomes the header title, not the
     * time label.
     */
    void setDeadTimeValue(String hms);

    String getDiseaseInput();

    String getSeeDoctorProgressInput();

    String getDeadReasonInput();

    String getDeadDiagnoseInput();

    void enterEditMode();

    void reloadData();

    void enterAddMode();

    void hideActionButton();

    Intent getIntent();
}
