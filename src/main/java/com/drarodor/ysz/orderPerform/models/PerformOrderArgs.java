/*
 * Holds the arguments for one order-execution record: the order and recipe identifiers, an untyped
 * content payload, a serial number, and who performed it, when, and with what status. Each field
 * is read and written only through its paired getter and setter, and no value is checked.
 */
package com.drarodor.ysz.orderPerform.models;

public class PerformOrderArgs {
    private String orderId;
    private String recipeNo;
    /**
     * Typed as Object, so any payload can be stored here and callers must cast it when reading.
     */
    private Object contentExec;
    /**
     * A primitive long, so it reads as 0 until setSerialNo is called.
     */
    private long serialNo;//序列号
    /**
     * Kept as a plain String, so no date format is checked or parsed here.
     */
    private String performedDate;//执行完成时间
    private String performedPerson;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRecipeNo() {
        return recipeNo;
    }

    public void setRecipeNo(String recipeNo) {
        this.recipeNo = recipeNo;
    }

    public Object getContentExec() {
        return contentExec;
    }

    public void setContentExec(Object contentExec) {
        this.contentExec = contentExec;
    }

    public long getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public String getPerformedDate() {
        return performedDate;
    }

    public void setPerformedDate(String performedDate) {
        this.performedDate = performedDate;
    }

    public String getPerformedPerson() {
        return performedPerson;
    }

    public void setPerformedPerson(String performedPerson) {
        this.performedPerson = performedPerson;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
