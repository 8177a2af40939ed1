/*
 * Lets emergency fragments reach the pager FragmentManager and toggle the red, yellow and green
 * tabs.
 */
package com.drarodor.ysz.emergencydept.ui.view;

import android.support.v4.app.FragmentManager;

public interface EmergencyFragmentHost {
    FragmentManager getPagerFragmentManager();

    void setRedTabActive(boolean active);

    void setYellowTabActive(boolean active);

    void setGreenTabActive(boolean active);
}
