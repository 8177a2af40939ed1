/*
 * Supplies the FragmentManager that FragmentSwitcher runs its transactions on.
 */
package com.drarodor.ysz.operativerecord.presenter;

import android.support.v4.app.FragmentManager;

public interface FragmentManagerProvider {

    FragmentManager provideFragmentManager();
}
