/*
 * Contract between the death-record form presenter and its screen. Setters fill the patient header
 * and form inputs, enable flags lock or unlock each field, and getters read the inputs back. Mode
 * methods (read-only, add, no action, close) switch the title-bar actions. getIntent gives access
 * to the launching Intent.
 */
package com.drarodor.ysz.familydoctor.ui.contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ResultCallback;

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

    boolean isKeyboardShown();

    void hideKeyboard();

    void setDeadTimeText(String deadTime);

    String getDeadTimeText();

    String getAddressInput();

    /**
     * Sets the header title. The time label is set through setDeadTimeText.
     */
    void setPageTitle(String title);

    String getDiseaseInput();

    String getSeeDoctorProgressInput();

    String getDeadReasonInput();

    String getDeadDiagnoseInput();

    void enterReadOnlyMode();

    void closeScreen();

    void enterAddMode();

    void hideActionButton();

    /**
     * An implementing Activity satisfies this through its own getIntent, with no override needed.
     */
    Intent getIntent();
}
