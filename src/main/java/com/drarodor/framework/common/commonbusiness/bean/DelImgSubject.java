package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

/**
 * Answer of an image delete (HRD10101105): the deleted names and the record's remaining images.
 */
public class DelImgSubject {

    private List<String> fileNameList;
    private List<OssImgBean> fileList;

    public List<String> getFileNameList() {
        return fileNameList;
    }

    public void setFileNameList(List<String> fileNameList) {
        this.fileNameList = fileNameList;
    }

    public List<OssImgBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<OssImgBean> fileList) {
        this.fileList = fileList;
    }
}
