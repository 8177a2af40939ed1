package com.drarodor.ysz.patient.presenter2;

/**
 * What the patient info screens ask of PatientInfoPresenter: load a patient's base info.
 */
public interface TextCallback {
    /**
     * Loads the base info of the patient with this id.
     *
     * @param patientId 病人ID
     */
    void loadPatientInfo(String patientId);
}
