package com.drarodor.ysz.neteast.customMessage;

/**
 * 自定义消息类型
 */
public class CustomAttachmentType {

    /**
     * 猜拳
     */
    public static final int Guess = 1;
    /**
     * 患者提示单
     */
    public static final int patient_notice = 9;
    /**
     * 完成接诊
     */
    public static final int finishRegist = 7;
    /**
     * 取消结诊(返回到接诊状态)
     */
    public static final int returnRegist=8;
    /**
     * 患者挂号信息类型
     */
    public static final int registInfo=6;

    /**
     * 患者病历
     */
    public static final int MR = 10;
}
