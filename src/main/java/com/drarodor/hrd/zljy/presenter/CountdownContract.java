/*
 * Callbacks and controls a presenter exposes for a seconds countdown.
 */
package com.drarodor.hrd.zljy.presenter;

public interface CountdownContract {

    void showCountdown(int seconds);

    void onCountdownFinished();

    void startCountdown();

    void stopCountdown();

}
