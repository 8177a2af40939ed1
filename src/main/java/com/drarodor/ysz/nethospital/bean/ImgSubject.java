/*
 * fileList stays null unless the parser or the setter fills it, so check it before iterating.
 */
package com.drarodor.ysz.nethospital.bean;

import java.util.List;

/**
 * 挂号图片列表（oss/list 的返回）
 */
public class ImgSubject {

    private List<ImgBean> fileList;

    public List<ImgBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<ImgBean> fileList) {
        this.fileList = fileList;
    }
}
