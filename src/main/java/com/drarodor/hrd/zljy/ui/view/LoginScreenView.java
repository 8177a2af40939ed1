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

    void setTitleDrawables(Drawable drawRight, Drawable drawLeft);

    String getFragmentManager2();

    void setTitleBarText(String text1);

    void setBackText(String text2);


    FragmentManager getFragmentHost();


    void hideWaitDialog();

    void setTitleText(String text);

    void showLoadingWithMessage(String message);

    /**
     * This takes a string resource id, while setTitleText takes the text itself.
     */
    void setTitleRes(int toast_forget_password);

    int getPageIndex();

    void showMessage(String message);

    void showFloatingButton();

    boolean isContentShown();

    void showEmptyState();


    void setPlaceholder(String message);

    void setWaterMarkVisible(boolean zljyNothingContent);

    void initData();

    void initView();

    String getInputText();

    void showPassword();

    void hidePassword();


}
