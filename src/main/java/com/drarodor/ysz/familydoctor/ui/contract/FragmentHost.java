package com.drarodor.ysz.familydoctor.ui.contract;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * Host for pager pages: getPagerFragmentManager gives the FragmentManager they attach to, and
 * getArgs gives the host's arguments.
 */
public interface FragmentHost {
    FragmentManager getPagerFragmentManager();

    Bundle getArgs();
}
