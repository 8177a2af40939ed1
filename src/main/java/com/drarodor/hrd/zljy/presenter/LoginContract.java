/*
 * Declares callbacks a login screen drives: text and phone input changes, a countdown's ticks,
 * finish and resume, password visibility, view teardown, registration and verification-code
 * requests.
 */
package com.drarodor.hrd.zljy.presenter;

public interface LoginContract {

	void onInputChanged(String text, int type);

	void onCountdownTick(int remainingSeconds);

	void onViewDestroyed();

	void resumeCountdown();

	void togglePasswordVisibility();

	void onPhoneChanged(String phone);

	void onCountdownFinished();

	void register();

	void requestVerifyCode();
}
