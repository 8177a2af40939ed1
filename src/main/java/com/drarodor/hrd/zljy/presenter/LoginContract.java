package com.drarodor.hrd.zljy.presenter;

public interface LoginContract {

	void showToast(String message, int duration);

	void setTopSpacing(int topPadding);

	void showLoading();

	void hideLoading();

	void refreshPasswordIcon();

	void showUserNameHint(String hint);

	void showHospitalPicker();

	void dismissHospitalPicker();

	void clearInputs();
}
