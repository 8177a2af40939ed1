/*
 * Holds the fields of a request that confirms a crisis notice: the message id, the confirmation
 * type, content, status and time, and who replied. Each instance carries a BaseArgs built with a
 * fixed code. All other fields are plain strings set through setters.
 */
package com.drarodor.ysz.notice.bean;

import com.drarodor.framework.common.commonBean.BaseArgs;

public class CrisisConfirmArgs {
	
	
	/**
	 * Created once in the constructor and never replaced, since there is no setter.
	 */
	private BaseArgs baseArgs;
	
	/**
	 * The code is fixed here, so every instance gets the same BaseArgs code.
	 */
	public CrisisConfirmArgs(){
		baseArgs = new BaseArgs("HRD102001");
	}

	/**
	 * 消息ID
	 */
	private String msgId;
	
	/**
	 * 确认代码 
	 */
	private String confirmTypeCode;
	
	/**
	 * 确认名称
	 */
	private String confirmTypeName;
	
	/**
	 * 确认记录
	 */
	private String confirmContent;
	
	/**
	 * 确认状态码
	 */
	private String confirmStatus;
	
	/**
	 * 确认时间 
	 */
	private String confirmDatetime;
	
	/**
	 * 签发人代码 
	 */
	private String replierID;
	
	/**
	 * 签发人
	 */
	private String replierName;

	/**
	 * Returns the same BaseArgs object each time, so any change a caller makes to it stays with
	 * this instance.
	 */
	public BaseArgs getBaseArgs() {
		return baseArgs;
	}

	
	public String getMsgId() {
		return msgId;
	}


	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}


	public String getConfirmTypeCode() {
		return confirmTypeCode;
	}

	public void setConfirmTypeCode(String confirmTypeCode) {
		this.confirmTypeCode = confirmTypeCode;
	}

	public String getConfirmTypeName() {
		return confirmTypeName;
	}

	public void setConfirmTypeName(String confirmTypeName) {
		this.confirmTypeName = confirmTypeName;
	}

	public String getConfirmContent() {
		return confirmContent;
	}

	public void setConfirmContent(String confirmContent) {
		this.confirmContent = confirmContent;
	}

	public String getConfirmStatus() {
		return confirmStatus;
	}

	public void setConfirmStatus(String confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	public String getConfirmDatetime() {
		return confirmDatetime;
	}

	public void setConfirmDatetime(String confirmDatetime) {
		this.confirmDatetime = confirmDatetime;
	}

	public String getReplierID() {
		return replierID;
	}

	public void setReplierID(String replierID) {
		this.replierID = replierID;
	}

	public String getReplierName() {
		return replierName;
	}

	public void setReplierName(String replierName) {
		this.replierName = replierName;
	}
	
	
}
