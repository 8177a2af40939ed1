/*
 * Holds the data for posting a medical record, on top of BaseNethosArgs. This is the record's
 * detail object plus two time strings, a start date and an arrival time. It stores them as given
 * and checks none of them.
 */
package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.ysz.nethospital.bean.MRDetailSubject;

/**
 * @Package :com.drarodor.ysz.nethospital.models
 * @ClassName :   PostMrArgs
 */
public class PostMrArgs extends BaseNethosArgs {
    private MRDetailSubject outpMrVO; //病例详情基本信息DTO
    /**
     * Both time values are plain strings with no format enforced here.
     */
    private String startDate; //开始时间
    private String arrivedTime; //到达时间

    public MRDetailSubject getOutpMrVO() {
        return outpMrVO;
    }

    public void setOutpMrVO(MRDetailSubject outpMrVO) {
        this.outpMrVO = outpMrVO;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }
}
