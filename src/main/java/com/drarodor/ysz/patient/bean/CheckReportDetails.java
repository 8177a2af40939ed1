/*
 * Serializable holder for one report's details, mostly plain getters and setters. A few getters
 * shape their output. The verify time is formatted as yyyy-MM-dd HH:mm, the PDF link gets examNo
 * appended as a query parameter, and the exam parameter and device fall back to 无 when empty.
 * Because the class is Serializable, serializing an instance also needs the two List fields to
 * hold serializable lists.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 检查详情(用于检验)
 *
 */
public class CheckReportDetails implements Serializable {

    private String reportId; // 报告ID

    private String serialNo; // 大序号

    /**
     * Starts as 无, so an object whose field is never set still shows a placeholder; getExamPara
     * restores it when a setter stores null or an empty string.
     */
    private String examPara = "无";// 检测参数

    /**
     * Same default as examPara, and getDevice re-applies it in the same way.
     */
    private String device = "无";// 检测设备

    private String examNo;

    /**
     * Kept as raw strings and returned unchanged; this class does no interpretation of either
     * flag.
     */
    private String criticalFlag; // 危急值标识
    private String isAbnormal;//是否异常

    private String pdfUrl;//pdf地址
    private String dicomId;//dicom工作列表id
    private String verifier;//发布者
    private String verifyDateTime;//发布时间
    /**
     * The getter returns this same list reference, so changes a caller makes to it are seen
     * through this object.
     */
    private List<String> dicomList;//列表大图
    private List<String> keyPicList;//关键大图
    private String urlPath;

    private String visitType;


    private String recommendation;//报告建议
    private String description;//描述
    private String impression;//印象

    private String pdfPath;

    public List<String> getKeyPicList() {
        return keyPicList;
    }

    public void setKeyPicList(List<String> keyPicList) {
        this.keyPicList = keyPicList;
    }

    /**
     * Returns only the formatted form, so the raw timestamp passed to setVerifyDateTime cannot be
     * read back through this getter.
     */
    public String getVerifyDateTime() {
        return DateUtil.formatTimestamp(verifyDateTime, "yyyy-MM-dd HH:mm");
    }
    public String getPdfUrl() {
        return pdfUrl;
    }
    public String getFormatPdfUrl(){
        // Built by plain concatenation: pdfUrl a.pdf with examNo 123 gives a.pdf?examNo=123.
        return pdfUrl+"?examNo="+examNo;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setVerifyDateTime(String verifyDateTime) {
        this.verifyDateTime = verifyDateTime;
    }
    public String getVerifier() {
        return verifier;
    }
    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }
    public List<String> getDicomList() {
        return dicomList;
    }
    public void setDicomList(List<String> dicomList) {
        this.dicomList = dicomList;
    }
    public String getDicomId() {
        return dicomId;
    }
    public void setDicomId(String dicomId) {
        this.dicomId = dicomId;
    }
    public String getIsAbnormal() {
        return isAbnormal;
    }

    public void setIsAbnormal(String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public String getCriticalFlag() {
        return criticalFlag;
    }
    public void setCriticalFlag(String criticalFlag) {
        this.criticalFlag = criticalFlag;
    }
    public String getExamNo() {
        return examNo;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public String getExamPara() {
        // The getter writes 无 back into the field, so after this call the field and the return
        // value agree; a later empty setExamPara is replaced again on the next read.
        if(TextUtils.isEmpty(examPara)){
            examPara = "无";
        }
        return examPara;
    }

    public void setExamPara(String examPara) {
        this.examPara = examPara;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getDevice() {
        // Same write-back fallback as getExamPara: after this call the field holds 无 whenever it
        // was null or empty.
        if(TextUtils.isEmpty(device)){
            device = "无";
        }
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
