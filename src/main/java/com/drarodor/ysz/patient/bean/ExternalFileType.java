package com.drarodor.ysz.patient.bean;

/**
 * 外来资料的文件类型, as the *ExternalFile beans of this package report it with their icon.
 */
public enum ExternalFileType {
    excel, image, pdf, ppt, txt, unknow, video, word
}
