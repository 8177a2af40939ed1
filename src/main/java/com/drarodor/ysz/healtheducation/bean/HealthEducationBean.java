/*
 * Holds one health education entry as returned by the list request and derives display values from
 * its raw fields on demand. getCreateDate reformats the stored timestamp on each call. getImageRes
 * picks a HealthEduFileI from the name's extension on first use and caches it, and
 * getContentSizeStr turns the size into readable text and caches that result. Both caches are
 * filled lazily and nothing clears them, so changing contentName or contentSize after the first
 * read does not update the icon or the size text.
 */
package com.drarodor.ysz.healtheducation.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;
import com.drarodor.framework.common.tools.common.SizeFormatter;

public class HealthEducationBean {

    //描述
    private String externalDesc;
    //内容名称
    private String contentName;
    //创建日期
    private String createDate;
    //内容大小
    private String contentSize;
    //文件下载地址
    private String url;
    //HealthEduFile
    private HealthEduFileI healthEduFileI;
    //文件大小格式化后
    private String contentSizeStr;

    public String getExternalDesc() {
        return externalDesc;
    }

    public void setExternalDesc(String externalDesc) {
        this.externalDesc = externalDesc;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getCreateDate() {
        // Formats with this fixed pattern; any empty result falls back to a fixed placeholder
        // label instead of a blank cell.
        String date = DateUtil.formatTimestamp(createDate, "yyyy-MM-dd HH:mm:ss");
        if (TextUtils.isEmpty(date)) {
            return "未知";
        } else {
            return date;
        }
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContentSize() {
        return contentSize;
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Computed once and kept in healthEduFileI, so getHealthEduFileI returns null until this
     * method has run at least once.
     */
    public int getImageRes() {
        if (healthEduFileI == null) {
            healthEduFileI = computerHealthEduFile();
        }
        return healthEduFileI.getImageRes();
    }

    public HealthEduFileI getHealthEduFileI() {
        return healthEduFileI;
    }

    /**
     * Checks suffixes in a fixed order and returns the first match; for example "leaflet.pdf"
     * gives PdfHealthEduFile. Matching is case-sensitive, so "LEAFLET.PDF" falls through to
     * UnknowHealthEduFile, as does a null or empty name.
     */
    private HealthEduFileI computerHealthEduFile() {
        if (!TextUtils.isEmpty(contentName)) {
            if (contentName.endsWith(".jpg") || contentName.endsWith(".png") || contentName.endsWith(".gif") || contentName.endsWith(".jpeg") || contentName.endsWith(".bmp")) {
                return new ImageHealthEduFile();
            } else if (contentName.endsWith(".pdf")) {
                return new PdfHealthEduFile();
            } else if (contentName.endsWith(".doc") || contentName.endsWith(".docx") || contentName.endsWith(".docm") || contentName.endsWith(".dotx") || contentName.endsWith(".dotm")) {
                return new WordHealthEduFile();
            } else if (contentName.endsWith(".txt")) {
                return new TxtHealthEduFile();
            } else if (contentName.endsWith(".xls") || contentName.endsWith("xlsx") || contentName.endsWith("xlsm") || contentName.endsWith("xltx") || contentName.endsWith("xltm") || contentName.endsWith("xlsb") || contentName.endsWith("xlam")) {
                return new ExcelHealthEduFile();
            } else if (contentName.endsWith(".mp4") || contentName.endsWith("3gp")) {
                return new VideoHealthEduFile();
            } else if (contentName.endsWith(".ppt") || contentName.endsWith("pptm") || contentName.endsWith("pptx") || contentName.endsWith("ppsx") || contentName.endsWith("ppsm") || contentName.endsWith("potx") || contentName.endsWith("potm") || contentName.endsWith("ppam")) {
                return new PptHealthEduFile();
            } else if (contentName.endsWith(".html")) {
                return new HtmlHealthEduFile();
            } else {
                return new UnknowHealthEduFile();
            }
        } else {
            return new UnknowHealthEduFile();
        }
    }

    /**
     * A parsed value is cached in contentSizeStr. If parsing fails (a null or non-numeric
     * contentSize), the raw string is returned and nothing is cached, so the parse is tried again
     * on the next call.
     */
    public String getContentSizeStr() {
        if (TextUtils.isEmpty(contentSizeStr)) {
            //转为可读大小
            try {
                contentSizeStr = SizeFormatter.formatSize(Double.parseDouble(contentSize));
            } catch (Exception e) {
                return contentSize;
            }
        }
        return contentSizeStr;
    }
}
