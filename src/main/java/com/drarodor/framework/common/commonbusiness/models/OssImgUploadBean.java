/*
 * Plain holder for one image in an upload request. Its fields are independent and null until set,
 * and nothing checks that fileBase64 matches the file at filePath or that extension matches
 * fileName.
 */
package com.drarodor.framework.common.commonbusiness.models;

/**
 * One image of an upload: file name, extension, local path and its Base64 content.
 */
public class OssImgUploadBean {

    private String fileName;
    private String extension;
    private String filePath;
    /**
     * Holds the whole encoded file as one String, so memory use grows with the image size.
     */
    private String fileBase64;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }
}
