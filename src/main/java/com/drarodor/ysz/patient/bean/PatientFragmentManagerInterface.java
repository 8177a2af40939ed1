/*
 * Lets a host expose its FragmentManager and read or select its current tab index.
 */
package com.drarodor.ysz.patient.bean;

import android.support.v4.app.FragmentManager;

public interface PatientFragmentManagerInterface {
    FragmentManager getMyFragmentManager();
    void setTabSelected(int index);
    int getTabPosition();
}
