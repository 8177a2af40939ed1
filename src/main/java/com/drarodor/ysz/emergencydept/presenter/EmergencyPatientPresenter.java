package com.drarodor.ysz.emergencydept.presenter;

import com.drarodor.ysz.patient.presenter2.PatientListView;

/**
 * Adds release() to the list view contract, for dropping the current request.
 */
public interface EmergencyPatientPresenter extends PatientListView {
    void release();
}
