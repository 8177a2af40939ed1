/*
 * Groups DoctorAdvice items under one date and doctor name. addDoctorDavice appends in call order
 * and keeps duplicates. getAdvices returns the live list, so changes made through it affect this
 * object.
 */
package com.drarodor.ysz.patient.bean;

import java.util.ArrayList;

/**
 * @desc 医嘱是针对每天的 同一天的同一位医生的医嘱可放在一起
 **/

public class DoctorAdvicesOfDay {

    private String Date;
    private String doctorName;

    private ArrayList<DoctorAdvice> advices = new ArrayList<>();

    public void addDoctorDavice(DoctorAdvice doctorAdvice) {

        advices.add(doctorAdvice);
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public ArrayList<DoctorAdvice> getAdvices() {
        return advices;
    }

    public void setAdvices(ArrayList<DoctorAdvice> advices) {
        this.advices = advices;
    }
}
