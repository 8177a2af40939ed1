/*
 * Contract for the personal page. The presenter fills the names, department and photo, supplies
 * the function list adapter, and reads the screen height and the name's on-screen position. It
 * also opens pages by path or a URL from the bottom, through the support-library FragmentManager.
 */
package com.drarodor.hod.me.ui.contract;

import android.support.v4.app.FragmentManager;

import com.drarodor.hod.me.adapter.FunctionAdapter;

public interface PhotoPickerView {
    int getScreenHeight();

    void showProfileName(String name);

    void setFunctionAdapter(FunctionAdapter adapter);

    void showUserName(String userName);

    void showDeptName(String deptName);

    int[] getProfileNameLocation();

    void hideDeptName();

    void openFromBottom(String url);

    FragmentManager getPickerFragmentManager();

    void showProfilePhoto(String url);

    void openPage(String path);
}
