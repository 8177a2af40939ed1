/*
 * Nothing in the class assigns the fields, so each getter returns null unless something fills the
 * fields by reflection.
 */
package com.drarodor.hod.me.bean;

/**
 * 医生资料（doctor/doc-id 返回）
 */
public class DoctorProfileBean {
    private String docPhoto;
    private String deptName;
    private String docTitleName;
    private String introduction;
    private String speciality;

    public String getDocPhoto() {
        return docPhoto;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDocTitleName() {
        return docTitleName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getSpeciality() {
        return speciality;
    }
}
