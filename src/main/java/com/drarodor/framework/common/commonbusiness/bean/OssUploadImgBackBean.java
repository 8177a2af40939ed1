package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

/**
 * Answer of an image upload (HRD10101103): the record's images after the upload.
 */
public class OssUploadImgBackBean {

    private List<OssImgBean> fileList;

    public List<OssImgBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<OssImgBean> fileList) {
        this.fileList = fileList;
    }
}
