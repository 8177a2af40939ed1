/*
 * Maps doctor title codes to their display labels. Each constant pairs a Chinese title with a code
 * from "1" to "4", and the static getDocTitle scans all the constants for a matching code.
 */
package com.drarodor.hod.me.models;

import android.text.TextUtils;

public enum DocTitle {
    YISHI("医师", "4"),
    ZHUZHI("主治医师", "3"),
    FUZHUREN("副主任医师", "2"),
    ZHUREN("主任医师", "1");

    private String docTitle;
    private String docTitleCode;

    DocTitle(String docTitle, String docTitleCode) {
        this.docTitle = docTitle;
        this.docTitleCode = docTitleCode;
    }

    /**
     * A null or empty code gives "". A known code gives its label, so "3" gives ZHUZHI's. Any
     * other code, including " 3" with a space, gives the fixed unknown-title label.
     */
    public static String getDocTitle(String code) {
        if(TextUtils.isEmpty(code))
            return "";
        for(DocTitle d : DocTitle.values()) {
            if(code.equals(d.getDocTitleCode()))
                return d.getDocTitle();
        }
        return "未知职称";
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocTitleCode() {
        return docTitleCode;
    }

    public void setDocTitleCode(String docTitleCode) {
        this.docTitleCode = docTitleCode;
    }
}
