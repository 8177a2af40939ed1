/*
 * Carries nine int counters with plain accessors and no logic. Every field starts at 0 and is read
 * back exactly as last set; no method derives one count from another.
 */
package com.drarodor.ysz.patient.bean;

public class PatientSituation {

    /**
     * wardTotal and total are separate fields, and neither is computed from the other or from the
     * remaining counters.
     */
    private int wardTotal;
    private int consultation;
    private int criticalValue;
    private int switchInOrOut;
    private int admissionToday;
    private int moreThanThirty;
    private int criticalAndSerious;
    /**
     * total stays 0 unless it is set explicitly. Setting the individual counters never changes it,
     * so a caller that shows a sum must set it alongside them.
     */
    private int total;
    private int dischargedToday;

    public int getWardTotal() {
        return wardTotal;
    }

    public void setWardTotal(int wardTotal) {
        this.wardTotal = wardTotal;
    }

    public int getConsultation() {
        return consultation;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public int getSwitchInOrOut() {
        return switchInOrOut;
    }

    public void setSwitchInOrOut(int switchInOrOut) {
        this.switchInOrOut = switchInOrOut;
    }

    public int getAdmissionToday() {
        return admissionToday;
    }

    public void setAdmissionToday(int admissionToday) {
        this.admissionToday = admissionToday;
    }

    public int getMoreThanThirty() {
        return moreThanThirty;
    }

    public void setMoreThanThirty(int moreThanThirty) {
        this.moreThanThirty = moreThanThirty;
    }

    public int getCriticalAndSerious() {
        return criticalAndSerious;
    }

    public void setCriticalAndSerious(int criticalAndSerious) {
        this.criticalAndSerious = criticalAndSerious;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getDischargedToday() {
        return dischargedToday;
    }

    public void setDischargedToday(int dischargedToday) {
        this.dischargedToday = dischargedToday;
    }
}
