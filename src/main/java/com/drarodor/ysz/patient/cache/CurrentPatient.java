/*
 * Holds the patient currently open in one lazily created shared object. The first read loads it
 * from PatientSession's file-backed current patient, and each write goes to that session as well
 * as to memory.
 */
package com.drarodor.ysz.patient.cache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.d.PatientSession;

/**
 * 当前患者对象
 */
public class CurrentPatient {

    private static CurrentPatient instance;

    private CurrentPatient(){

    }

    private HospitalizedPatient patient;

    public static CurrentPatient getInstance() {
        if (instance == null) {
            instance = new CurrentPatient();
        }
        return instance;
    }

    public HospitalizedPatient getPatient() {
        if (patient == null) {
            // This loads only once. Later calls return the cached field until setPatient replaces
            // it.
            patient = PatientSession.getInstance().getCurrentPatientOfFile();
        }

        return patient;
    }

    public void setPatient(HospitalizedPatient patient) {
        PatientSession.getInstance().setCurrentPatientOfFile(patient);
        this.patient = patient;
    }


}
