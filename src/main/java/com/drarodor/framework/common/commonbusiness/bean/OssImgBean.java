/*
 * Plain holder for an uploaded image record: a file name, its URL and two thumbnail URLs, each
 * read and written through a getter and setter with no checks. Unlike the other beans here it does
 * not implement Serializable.
 */
package com.drarodor.framework.common.commonbusiness.bean;

public class OssImgBean {

    private String fielName;
    private String fileUrl;
    private String thumb150;
    private String thumb230;

    public String getFielName() {
        return fielName;
    }

    public void setFielName(String fielName) {
        this.fielName = fielName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumb150() {
        return thumb150;
    }

    public void setThumb150(String thumb150) {
        this.thumb150 = thumb150;
    }

    public String getThumb230() {
        return thumb230;
    }

    public void setThumb230(String thumb230) {
        this.thumb230 = thumb230;
    }

}
