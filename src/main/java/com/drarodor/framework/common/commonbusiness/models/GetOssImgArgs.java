/*
 * Argument holder for an image lookup, with the six String fields described below. Each field has
 * a plain getter and setter that store and return the value unchanged, with no checks, so nulls
 * pass through. The fields match those of OssImgUploadArgs except that there is no file list.
 */
package com.drarodor.framework.common.commonbusiness.models;

public class GetOssImgArgs {
    /**
     * operatorId   操作人工号
     * foreignId    外键id
     * hosId	 医院编号
     * ownerId      医院id
     * sysCode  子系统编码
     * type     图片类型
     */
    private String operatorId;
    private String foreignId;
    private String hosId;
    private String ownerId;
    private String sysCode;
    private String type;


    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getForeignId() {
        return foreignId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public String getHosId() {
        return hosId;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
