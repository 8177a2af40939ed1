/*
 * Screen contract for a photo description editor: a photo is loaded from a path, description and
 * class text each have a getter and setter, and there are back, full-screen and retry controls.
 */
package com.drarodor.ysz.patient.ui.view;

import android.content.Intent;
import com.drarodor.framework.common.base.ResultCallback;

/**
 * What ExternalFilePresenterImpl asks of its screen (ExternalEditActivity).
 */
public interface TextInputView extends ResultCallback {
    Intent getIntent();

    void loadPhoto(String path);

    void setDescText(String desc);

    void goBack();

    String getDescText();

    void setClassText(String className);

    void showBackButton();

    void hideRetryText();

    void enterFullScreen();

    String getClassText();

    void stopRefreshing();
}
