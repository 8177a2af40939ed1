/*
 * Serializable profile of a doctor as listed on a platform. It holds display data such as name,
 * title, photo, satisfaction and favourite count, an online flag, and identifiers that tie the
 * doctor both to a hospital system and to the platform, plus accid and a NetEase token. Every
 * member is a private field with a plain getter and setter and no validation or derived values.
 * The int fields start at 0 and the String fields at null until set.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to deserialize.
 */
public class PlatDocBean implements Serializable {

    //    医生姓名
    private String docName;
    //    医生等级
    private String docTitle;
    //    医生等级名称
    private String docTitleName;
    //    患者满意度
    private int satisfaction;
    //    医生学位
    private String docEdu;
    //    专业特长
    private String speciality;
    //    医生图片
    private String docPhoto;
    private int rmos;
    //    是否在线
    private int onlineFlag;
    //    收藏数
    private String favoCount;
    //    医生性别
    private String docSex;
    //    系统代码
    private String sysCode;
    private int nethosFlag;
    private String hosId;

    private String accid;
    //    网易token
    private String neteaseToken;
    //    医院系统中医生编号
    private String hosDocId;
    //    医生所属科室
    private String deptName;
    //    平台系统中医生编号
    private String docId;

    public String getDocTitleName() {
        return docTitleName;
    }

    public void setDocTitleName(String docTitleName) {
        this.docTitleName = docTitleName;
    }

    public int getNethosFlag() {
        return nethosFlag;
    }

    public void setNethosFlag(int nethosFlag) {
        this.nethosFlag = nethosFlag;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNeteaseToken() {
        return neteaseToken;
    }

    public void setNeteaseToken(String neteaseToken) {
        this.neteaseToken = neteaseToken;
    }

    public String getHosDocId() {
        return hosDocId;
    }

    public void setHosDocId(String hosDocId) {
        this.hosDocId = hosDocId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocEdu() {
        return docEdu;
    }

    public void setDocEdu(String docEdu) {
        this.docEdu = docEdu;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocPhoto() {
        return docPhoto;
    }

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public String getDocSex() {
        return docSex;
    }

    public void setDocSex(String docSex) {
        this.docSex = docSex;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    /**
     * The count is kept as text, unlike the int satisfaction, so callers that need a number must
     * parse it and handle null or non-numeric values.
     */
    public String getFavoCount() {
        return favoCount;
    }

    public void setFavoCount(String favoCount) {
        this.favoCount = favoCount;
    }

    /**
     * The flag is an int that is 0 until set, and setOnlineFlag stores any value without checking
     * which codes are meaningful.
     */
    public int getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(int onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public int getRmos() {
        return rmos;
    }

    public void setRmos(int rmos) {
        this.rmos = rmos;
    }

    /**
     * The value defaults to 0, so a doctor whose satisfaction was never set cannot be told apart
     * from one whose satisfaction is really 0.
     */
    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
