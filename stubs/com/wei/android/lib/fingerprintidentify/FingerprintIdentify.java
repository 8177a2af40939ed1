/*
 * Stand-in for the FingerprintIdentify library (com.wei.android.lib:fingerprintidentify, not
 * served by the registry). This machine has no fingerprint reader: the hardware is reported as
 * absent, nothing is registered, and an identify request fails at once as unavailable.
 */
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {

    private final Context context;
    private final BaseFingerprint.ExceptionListener exceptionListener;

    public FingerprintIdentify(Context context, BaseFingerprint.ExceptionListener exceptionListener) {
        this.context = context;
        this.exceptionListener = exceptionListener;
    }

    /** Whether the device has a fingerprint reader: none here. */
    public boolean isHardwareEnable() {
        return false;
    }

    /** Whether a fingerprint is enrolled: none without a reader. */
    public boolean isRegisteredFingerprint() {
        return false;
    }

    /** Whether identifying can start (reader present and a fingerprint enrolled). */
    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    /** Without a reader the identify fails at once, not locked. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (listener != null) {
            listener.onFailed(false);
        }
    }

    public void cancelIdentify() {
    }
}
