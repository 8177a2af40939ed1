/*
 * Integer status codes returned by AudioRecorder.startRecording, with a lookup that turns a code
 * into display text.
 */
package com.drarodor.ysz.patient.tools;

import android.content.Context;
import android.content.res.Resources;

import com.drarodor.ysz.patient.PatientResources;

public class RecordErrorMessages {
    public static final int ERROR_SUCCESS = 1000;
    public static final int ERROR_NO_SDCARD = 1001;
    public static final int ERROR_INVALID_STATE_RECORD = 1002;

    public static final int ERROR_TOO_LONG_REACORD = 1003;


    /**
     * Success returns a literal string rather than a resource. 1003 and any unlisted code fall to
     * the default unknown-error string.
     */
    public static String getErrorMessage(Context context, int errorCode) throws Resources.NotFoundException {


        switch (errorCode) {
            case ERROR_SUCCESS:
                return "success";
            case ERROR_NO_SDCARD:
                return context.getResources().getString(PatientResources.StringRes.error_no_sdcard);
            case ERROR_INVALID_STATE_RECORD:
                return context.getResources().getString(PatientResources.StringRes.error_state_record);
            default:
                return context.getResources().getString(PatientResources.StringRes.error_unknown);
        }
    }
}
