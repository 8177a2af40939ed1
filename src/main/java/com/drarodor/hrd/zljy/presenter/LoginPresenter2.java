/*
 * Lists the calls the login screen makes on its presenter: view setup, hospital choice, restoring
 * and submitting credentials, the SMS code step and lifecycle hooks.
 */
package com.drarodor.hrd.zljy.presenter;

import com.drarodor.framework.common.commonBean.Hospital;

/**
 * 登录界面的主持接口（LoginPresenter3 实现）
 */
public interface LoginPresenter2 {

	void togglePasswordVisibility();

	void setStatusBarTransparent();

	/**
	 * 从界面读取用户名和密码后登录
	 */
	void login();

	void restoreSavedCredentials();

	void applyHospital(Hospital hospital);

	void loadCachedHospital();

	void showHospitalDialog();

	void updateAccountHint(Hospital h);

	void adjustTopSpacing();

	void updateWaterMarkVisibility(Hospital h);

	void checkHospitalDialog();

	void logoutIm();

	void onDestroy();

	void onPause();

	/**
	 * Receives the trimmed, non-empty code that the code dialog passes on through the activity.
	 */
	void submitCaptcha(String code);
}
