/*
 * Gives the emergency content access to the host's pager FragmentManager.
 */
package com.drarodor.ysz.emergencydept.ui.view;

import android.support.v4.app.FragmentManager;

public interface EmergencyContentProvider {
    FragmentManager getPagerFragmentManager();
}
