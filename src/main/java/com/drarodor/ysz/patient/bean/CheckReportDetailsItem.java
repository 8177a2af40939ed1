/*
 * One titled text block for a row in the check-details list that can fold long text. Text over 250
 * characters collapses to its first 60 characters plus an ellipsis. getContent flips a toggle on
 * every call, and getUpDownImageRes reads that same toggle, so the arrow icon should be fetched
 * after getContent to match the text shown.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.ysz.patient.PatientResources;

/**
 * Description:检查详情里面的列表控件的bean
 */
public class CheckReportDetailsItem {

    private String title;
    private String contentDetails;                  //全部内容
    private String contentSub;                      //部分文字
    /**
     * Starts false, so the first getContent call flips it to true and returns the full text.
     */
    private boolean currentShowSub = false;         //每次获取内容时切换, true:显示全部,false:显示部分
    private int contentMaxSize = 250;               //最大的内容长度,大于这个长度显示stub,否则显示全部

    public CheckReportDetailsItem() {
    }

    public CheckReportDetailsItem(String title, String contentDetails) {
        this.title = title;
        this.contentDetails = contentDetails;

    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentDetails() {
        return contentDetails;
    }

    public String getContent() {
        // Calls alternate: the first returns the full text, the second the stub, the third the
        // full text again. Calling it twice for one render shows the opposite state.
        currentShowSub = !currentShowSub;
        if (currentShowSub) {
            return contentDetails;
        } else {
            return getContentSub();
        }
    }

    //获取只显示开头部分的文字
    public String getContentSub() {
        // hasSub guarantees a length above 250, so substring(0, 60) stays in range; for text of
        // 250 characters or fewer the stub is an empty string.
        if (hasSub()) {
            return contentDetails.substring(0, 60) + "...";
        } else {
            return "";
        }
    }

    public void setContentSub(String contentSub) {
        this.contentSub = contentSub;
    }

    public boolean hasSub() {
        return !TextUtils.isEmpty(contentDetails) && (contentDetails.length() > contentMaxSize);
    }

    public int getUpDownImageRes() {
        int imageRes = 0;
        // True means the full text is showing, so the up arrow is chosen; false chooses the down
        // arrow.
        if (currentShowSub) {
            imageRes = PatientResources.Drawable2.patient_up;
        } else {
            imageRes = PatientResources.Drawable2.patient_down;
        }
        return imageRes;
    }

    public void setContentDetails(String contentDetails) {
        this.contentDetails = contentDetails;
    }
}
