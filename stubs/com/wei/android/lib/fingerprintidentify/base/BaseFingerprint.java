/*
 * Stand-in for the FingerprintIdentify library's listener types (see FingerprintIdentify).
 */
package com.wei.android.lib.fingerprintidentify.base;

/**
 * Holds only the two listener types; the library's class also carries the identify logic.
 */
public abstract class BaseFingerprint {

    public interface ExceptionListener {
        void onCatchException(Throwable exception);
    }

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
