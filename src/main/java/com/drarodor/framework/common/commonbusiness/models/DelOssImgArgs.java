/*
 * Mutable argument holder for the delete request: fileNameList names the images to remove, and six
 * String fields travel alongside it. Nothing here validates the values. setFileNameList stores the
 * caller's list reference, so later changes to that list show in these arguments.
 */
package com.drarodor.framework.common.commonbusiness.models;

import java.util.List;

/**
 * Arguments for deleting images of one record (HRD10101105). Fields stay null until set.
 */
public class DelOssImgArgs {

    private String operatorId;
    /**
     * Null until set; there is no default empty list, so readers must handle null.
     */
    private List<String> fileNameList;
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

    public List<String> getFileNameList() {
        return fileNameList;
    }

    public void setFileNameList(List<String> fileNameList) {
        this.fileNameList = fileNameList;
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
