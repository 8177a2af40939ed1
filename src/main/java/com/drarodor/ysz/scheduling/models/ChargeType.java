/*
 * Holds only string codes. Compare them with equals, since the values are strings.
 */
package com.drarodor.ysz.scheduling.models;

/**
 * 门诊患者列表（HRD200004）按费别筛选时发送的 chargeType：空为全部费别
 */
public class ChargeType {
    public static final String allPayType = "";
    public static final String selfPay = "1";
    public static final String unSelfPay = "2";
}
