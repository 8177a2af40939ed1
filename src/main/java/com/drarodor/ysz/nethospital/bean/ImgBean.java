/*
 * Holds an image's file name, full URL and two thumbnail URLs, and picks which thumbnail to
 * return.
 */
package com.drarodor.ysz.nethospital.bean;

import android.text.TextUtils;

public class ImgBean {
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

    /**
     * Prefers thumb230, then thumb150; when both are null or empty it falls back to thumb230, so
     * the result can itself be null or empty. Example: thumb230 empty and thumb150 set gives
     * thumb150.
     */
    public String getThumbUrl(){
        if(!TextUtils.isEmpty(thumb230)){
            return thumb230;
        }else if(!TextUtils.isEmpty(thumb150)){
            return thumb150;
        }else {
            return thumb230;
        }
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
