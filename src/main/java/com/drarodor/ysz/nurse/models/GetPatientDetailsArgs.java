/*
 * Holds four string parameters for a patient details request: patient id, app id, ward code and
 * maternity mode. Each starts null, and each setter stores whatever it is passed, null included,
 * without checks.
 */
package com.drarodor.ysz.nurse.models;

public class GetPatientDetailsArgs {
    private String patientId;
    private String appId;
    private String wardCode;
    private String maternityMode;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getMaternityMode() {
        return maternityMode;
    }

    public void setMaternityMode(String maternityMode) {
        this.maternityMode = maternityMode;
    }
}
