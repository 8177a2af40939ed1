/*
 * Declares a Releasable contract with two operations: attaching a caller's RecyclerView and
 * searching by a patient id string.
 */
package com.drarodor.ysz.insurance.contract;

import android.support.v7.widget.RecyclerView;

import com.drarodor.framework.common.base.Releasable;

public interface InsurancePatientContract extends Releasable {
    void setupRecyclerView(RecyclerView recyclerView);

    void searchByPatientId(String patientId);
}
