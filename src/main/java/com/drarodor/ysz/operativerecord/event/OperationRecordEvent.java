package com.drarodor.ysz.operativerecord.event;

import com.drarodor.framework.common.commonBean.MsgEvent;

/**
 * 事件
 */

public class OperationRecordEvent extends MsgEvent {
}
