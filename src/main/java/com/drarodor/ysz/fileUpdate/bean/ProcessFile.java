/*
 * Pairs one picked image's local path with the side it fills. fileContent stays null until the
 * file is encoded, so reading it earlier gives null.
 */
package com.drarodor.ysz.fileUpdate.bean;

/**
 * 待上传的一张图片：sizeType 0 正面、1 反面；fileContent 是文件的 Base64 内容（编码后才有）。
 */
public class ProcessFile {

    /**
     * An int that defaults to 0, so an instance whose side was never set reads as the front side.
     */
    private int sizeType; //0 正面 1 反面
    private String filePath;
    private String fileContent; //Base64

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
