/*
 * Wraps one DoctorAdvice with data for a display row: a view type, where the field comment gives 0
 * for a doctor-name row, a doctor name, a date string, three position flags and an int colour
 * value. It has no logic. Each field is read and written only through its accessor pair, and the
 * advice is held by reference.
 */
package com.drarodor.ysz.patient.bean;

public class DoctorAdviceNew {

    private DoctorAdvice doctorAdvice;
    private int doctorViewType;// 0组医生名字 1其它
    private String docName;// 开嘱医生名字
    private String date;

    /**
     * isSingle, isFirstItem and isLastItem are independent and all default to false; nothing here
     * keeps them consistent.
     */
    private boolean isSingle;
    private boolean isFirstItem;
    private boolean isLastItem;

    private int colorRes;

    public DoctorAdvice getDoctorAdvice() {
        return doctorAdvice;
    }

    public void setDoctorAdvice(DoctorAdvice doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public int getDoctorViewType() {
        return doctorViewType;
    }

    public void setDoctorViewType(int doctorViewType) {
        this.doctorViewType = doctorViewType;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }
}
