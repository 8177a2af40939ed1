package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

/**
 * Lifecycle hooks, paired as onResume/onPause and attach/detach.
 */
public interface RecyclerBinder {

    void onResume();

    void attach(RecyclerView view);

    void onPause();

    void detach(RecyclerView view);
}
