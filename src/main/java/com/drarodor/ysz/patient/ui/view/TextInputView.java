package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What ExternalFilePresenterImpl asks of its screen (ExternalEditActivity).
 */
public interface TextInputView extends ResultCallback {
    Intent getIntent();

    void setNameText(String thumbSource);

    void setPhoneText(String title);

    void goBack();

    String getNameText();

    void setAddressText(java.lang.String className);

    void clearInputs();

    void submitForm();

    void validateForm();

    String getInputText();

    void stopRefreshing();
}
