/*
 * Carries the two query values in plain String fields, each with a getter and setter; nothing is
 * checked, and an unset field stays null.
 */
package com.drarodor.ysz.orderPerform.models;

/**
 * 执行明细查询参数（HRD200049）：医嘱号与处方号
 */
public class GetPerformDetailsArgs {
    private String orderId;//医嘱号
    private String recipeNo;//处方号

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
}
