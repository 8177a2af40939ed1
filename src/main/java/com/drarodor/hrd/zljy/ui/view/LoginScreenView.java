/*
 * Contract for a login screen. On top of the ResultCallback methods, it gives access to the host
 * window, intent and fragment manager, and reads the user name and password. It takes updates for
 * the title, hospital name and logo, watermark, password icons and password visibility. It also
 * exposes initData and initView publicly, and close, openPage and navigateToWithBundle for leaving
 * the screen.
 */
package com.drarodor.hrd.zljy.ui.view;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;

import com.drarodor.framework.common.base.ResultCallback;

public interface LoginScreenView extends ResultCallback {
    Window getHostWindow();

    Intent getIntent();

    void navigateToWithBundle(String path, Bundle bundle);

    void setPasswordDrawables(Drawable left, Drawable right);

    String getUserName();

    void setTitleBarText(String text);

    void showUserName(String userName);


    FragmentManager getFragmentHost();


    void hideWaitDialog();

    void showHospitalName(String hospitalName);

    void showHospitalLogo(String hosPhoto);

    /**
     * This takes a string resource id.
     */
    void setTitleRes(int resId);

    int getScreenHeight();

    void setUserNameHint(String hint);

    void onLoginEnded();

    boolean isUserNameOnlyLogin();

    void close();


    void openPage(String path);

    void setWaterMarkVisible(boolean visible);

    void initData();

    void initView();

    String getPassword();

    void showPassword();

    void hidePassword();


}
