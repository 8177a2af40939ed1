/*
 * Adds two int message codes to MsgEvent: 0x51 for comment messages and 0x52 for refresh messages.
 */
package com.drarodor.ysz.antibioticConsultation.models;

import com.drarodor.framework.common.commonBean.MsgEvent;

//抗菌药物消息
public class AntibioticsMessageEvent extends MsgEvent {
    public static final int commentMsg = 0x51;
    public static final int refreshMsg = 0x52;
}
