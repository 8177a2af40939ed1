/*
 * Argument holder for an image upload: the same six String fields as GetOssImgArgs plus a list of
 * OssImgUploadBean files. All of them have plain getters and setters with no checks.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

public class OssImgUploadArgs {
    /**
     * operatorId   操作人工号
     * fileList     file流
     * foreignId    外键id（门诊填挂号id，住院填住院id）
     * hosId	 医院编号
     * ownerId  医院id
     * sysCode  子系统编码
     * type     图片类型
     */
    private String operatorId;
    private List<OssImgUploadBean> fileList;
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

    public List<OssImgUploadBean> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getFileList, and null stays null.
     */
    public void setFileList(List<OssImgUploadBean> fileList) {
        this.fileList = fileList;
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
