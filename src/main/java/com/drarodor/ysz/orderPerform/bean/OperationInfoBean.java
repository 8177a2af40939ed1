/*
 * Serializable data holder for one execution entry of a medical order, the element type of
 * PerformDetailBean's list. Besides plain accessors, it has two getters that render its time
 * values as yyyy-MM-dd HH:mm:ss text through DateUtil.formatTimestamp.
 */
package com.drarodor.ysz.orderPerform.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;

public class OperationInfoBean implements Serializable {

    private String execStatus;      //执行状态 0：未执行     1：已执行
    private String orderId;         //医嘱号
    private long performedDate;     //执行日期
    private String performedPerson; //执行人员
    private int serialNo;           //序号
    private String detailNo;        //明细id
    /**
     * Defaults to "-1", which is not one of the PayStatus codes 0, 1 or 2. So PayStatus.findText
     * yields an empty string for an entry whose status was never set.
     */
    private String settleStatus = "-1";
    /**
     * Held as a String, unlike performedDate, so getSettleDateStr hands it to DateUtil unchanged
     * and a null value reaches DateUtil as null.
     */
    private String settleDate;      //账单结存日

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getSettleDateStr(){
        return DateUtil.formatTimestamp(settleDate, "yyyy-MM-dd HH:mm:ss");
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(String execStatus) {
        this.execStatus = execStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getPerformedDate() {
        return performedDate;
    }

    public void setPerformedDate(long performedDate) {
        this.performedDate = performedDate;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
    }

    public String getPerformedPerson() {
        return performedPerson;
    }

    public void setPerformedPerson(String performedPerson) {
        this.performedPerson = performedPerson;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Turns the long into its decimal text first because formatTimestamp takes a string; an unset
     * date reaches DateUtil as "0".
     */
    public String getPerformedDateStr() {
        return DateUtil.formatTimestamp(performedDate + "", "yyyy-MM-dd HH:mm:ss");
    }
}
