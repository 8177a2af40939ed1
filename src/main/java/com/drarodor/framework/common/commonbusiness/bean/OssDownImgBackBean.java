package com.drarodor.framework.common.commonbusiness.bean;

import java.util.List;

/**
 * Answer of an image download (HRD10101104): the record's images.
 */
public class OssDownImgBackBean {

    private List<OssImgBean> fileList;

    public List<OssImgBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<OssImgBean> fileList) {
        this.fileList = fileList;
    }
}
