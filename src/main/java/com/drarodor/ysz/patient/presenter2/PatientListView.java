package com.drarodor.ysz.patient.presenter2;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;

/**
 * bindRecyclerView is overloaded so a tab can be chosen either by index or by title.
 */
public interface PatientListView {
    /** Implemented by some of the implementers only; the others ignore it. */
    default void onRecyclerBound(RecyclerView recycler, String groupCode) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onStatusChanged(String status, boolean sync) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onMessage(String message) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void setupList(RecyclerView recycler, int itemWidth) {}

    void openPatientHome(HospitalizedPatient patient);

    /** Implemented by some of the implementers only; the others ignore it. */
    default void loadMore(int filterCode) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void reload(int filterCode, boolean fromCompute) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void closeActivity() {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void setupRecycler(RecyclerView recyclerView, String wardCode) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void loadWardPatients(String wardCode) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void refreshPatients(String cureWardCode, boolean load) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onVisibilityChanged(int position, boolean newVisible) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onRetry() {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onTabSelected(int position) {}

    /** Implemented by some of the implementers only; the others ignore it. */
    default void onScrolled(RecyclerView recyclerView, int position) {}
}
