package com.drarodor.ysz.patient.ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.ResultCallback;

/**
 * What WardListPresenterImpl asks of its ward-choice dialog (HospitalWardFragment): the ward list
 * it was opened with, loading / message / content states, and closing.
 */
public interface DialogView extends ResultCallback {
    Bundle getArguments();

    void dismiss();
}
