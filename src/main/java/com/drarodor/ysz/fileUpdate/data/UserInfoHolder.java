/*
 * Keeps the current visit's patient, doctor and visit identifiers in one process-wide object. save
 * writes them all at once, and the page's dialogs and edit screens read them field by field
 * afterwards. Until the first save, every getter returns null.
 */
package com.drarodor.ysz.fileUpdate.data;

/**
 * 文档上传所属的就诊：FileUpdatePresenter2 从页面参数保存，之后打开的对话框与编辑页
 * （UpdateFileListPresenter、UpdateFilePresenter）从这里读取。进程内单例。
 */
public class UserInfoHolder {

    /**
     * Built when the class loads, so getInstance never returns null and needs no lock of its own.
     */
    private static final UserInfoHolder INSTANCE = new UserInfoHolder();

    private String patientId;
    private String visitNo;
    private String visitType;
    private String doctorId;
    private String doctorName;
    private String patientName;
    private String visitId;

    public static UserInfoHolder getInstance() {
        return INSTANCE;
    }

    private UserInfoHolder() {
    }

    /**
     * Each call replaces all seven fields, and a null argument overwrites the earlier value with
     * null. Callers must pass the whole visit each time, not just the one field that changed.
     */
    public synchronized void save(String patientId, String visitNo, String visitType, String doctorId,
                                  String doctorName, String patientName, String visitId) {
        this.patientId = patientId;
        this.visitNo = visitNo;
        this.visitType = visitType;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.patientName = patientName;
        this.visitId = visitId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVisitId() {
        return visitId;
    }
}
