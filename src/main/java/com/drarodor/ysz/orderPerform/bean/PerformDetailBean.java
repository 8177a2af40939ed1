/*
 * Serializable execution detail of one medical order, as returned by queryPerformDetails. It
 * carries the order's status fields plus a list of OperationInfoBean entries, one for each
 * execution. Timestamps are longs with getters that render them as yyyy-MM-dd HH:mm:ss through
 * DateUtil, and settleStatus uses the same codes that PayStatus labels.
 */
package com.drarodor.ysz.orderPerform.bean;

import com.drarodor.framework.common.tools.common.DateUtil;

import java.io.Serializable;
import java.util.List;

public class PerformDetailBean implements Serializable{
    private String itemName;               //医嘱内容
    /**
     * Stored and returned by reference with no copy. It is null unless set, since nothing here
     * initialises it.
     */
    private List<OperationInfoBean> list;  //供执行明细信息
    private String contentExec;            //医嘱名称
    private String execStatus;             //执行状态 0：未执行     1：已执行
    private String orderId;                //医嘱号
    private long performedDate;            //执行日期
    private String performedPerson;        //执行人员
    private String recipeNo;               //处方号
    /**
     * A long here but an int in OperationInfoBean, so copying between the two needs a narrowing
     * cast.
     */
    private long serialNo;                 //序号
    private String settleStatus;           //0：托收，1：收费  2：退费
    /**
     * Unlike OperationInfoBean.settleDate, this is a long, so getSettleDateStr turns it into
     * decimal text before formatting.
     */
    private long settleDate;               //账单结存日

    public List<OperationInfoBean> getList() {
        return list;
    }

    public void setList(List<OperationInfoBean> list) {
        this.list = list;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getRecipeNo() {
        return recipeNo;
    }

    public void setRecipeNo(String recipeNo) {
        this.recipeNo = recipeNo;
    }

    public long getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public String getContentExec() {
        return contentExec;
    }

    public void setContentExec(String contentExec) {
        this.contentExec = contentExec;
    }

    public long getSettleDate() {
        return settleDate;
    }

    public String getSettleDateStr(){
        return DateUtil.formatTimestamp(settleDate+"","yyyy-MM-dd HH:mm:ss");
    }

    public void setSettleDate(long settleDate) {
        this.settleDate = settleDate;
    }

    public String getPerformedPerson() {
        return performedPerson;
    }

    public void setPerformedPerson(String performedPerson) {
        this.performedPerson = performedPerson;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getExecStatus() {
        return execStatus;
    }

    public void setExecStatus(String execStatus) {
        this.execStatus = execStatus;
    }

    public long getPerformedDate() {
        return performedDate;
    }

    /**
     * Same conversion as getSettleDateStr, applied to performedDate; an unset value reaches
     * DateUtil as "0".
     */
    public String getPerformedDateStr() {
        return DateUtil.formatTimestamp(performedDate+"","yyyy-MM-dd HH:mm:ss");
    }

    public void setPerformedDate(long performedDate) {
        this.performedDate = performedDate;
    }
}
