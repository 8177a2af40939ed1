/*
 * Carries one pushed notice: its id, type, title, time, content, receiver and extension field,
 * flags for whether it needs confirmation and has been confirmed, the patient it concerns, and the
 * class names of screens to open. It implements Serializable. The time getter first checks whether
 * the stored string parses as yyyy-MM-dd HH:mm:ss and only then reformats it through
 * TimeFormatter; otherwise it returns the raw string.
 */
package com.drarodor.ysz.notice.bean;

import com.drarodor.framework.common.tools.device.TimeFormatter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrisisNotice implements Serializable{
	
	private String msgId;// 消息Id

	private String msgTypeCode;// 消息类型Id

	private String msgTitle;// 消息标题

	private String msgDateTime;// 消息时间

	private String msgContent;// 消息内容

	private String msgReceiverId;// 消息接收者

	private String extension;// 扩充内容域
	
	private String voicePath;
	
	/**
	 * Both confirmation flags start false until set; the list adapter picks its icon from
	 * isConfirmed.
	 */
	private boolean isNeedConfirm;
	
	private boolean isConfirmed;
	
	/**
	 * 消息的扩充内容是否符合自己的消息
	 */
	private boolean isNoticedInApp;
	
	/**
	 * 确认的Url
	 */
	private String confirmActivityUrl = "";
	
	/**
	 * Defaults to a fully qualified activity class name, which setActivityUrl replaces.
	 */
	private String activityUrl = "com.drarodor.ysz.notice.ui.app.TransprentDialogActivity";
	
	
	private String patientName;
	private String patientId;
	
	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getConfirmActivityUrl() {
		return confirmActivityUrl;
	}

	public void setConfirmActivityUrl(String confirmActivityUrl) {
		this.confirmActivityUrl = confirmActivityUrl;
	}

	public String getActivityUrl() {
		return activityUrl;
	}

	public void setActivityUrl(String activityUrl) {
		this.activityUrl = activityUrl;
	}

	public CrisisNotice(){
		
	}
	
	/**
	 * Sets only the title, time and content; every other field keeps its default.
	 */
	public CrisisNotice(String title,String dateTime,String content){
		this.msgTitle = title;
		this.msgDateTime =dateTime;
		this.msgContent = content;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgTypeCode() {
		return msgTypeCode;
	}

	public void setMsgTypeCode(String msgTypeCode) {
		this.msgTypeCode = msgTypeCode;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	/**
	 * A non-null string that parses is passed to TimeFormatter with the same pattern. A null or
	 * unparseable value, such as a time with no date, comes back as stored.
	 */
	public String getMsgDateTime() {
		// 格式为：yyyy-MM-dd HH:mm:ss
		if(getTimeLong(msgDateTime) != 0) {
			return TimeFormatter.formatDateWithPattern(msgDateTime, "yyyy-MM-dd HH:mm:ss");
		}
		return msgDateTime;
	}

	public void setMsgDateTime(String msgDateTime) {
		this.msgDateTime = msgDateTime;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgReceiverId() {
		return msgReceiverId;
	}

	public void setMsgReceiverId(String msgReceiverId) {
		this.msgReceiverId = msgReceiverId;
	}

	public String getVoicePath() {
		return voicePath;
	}

	public void setVoicePath(String voicePath) {
		this.voicePath = voicePath;
	}

	public boolean isNeedConfirm() {
		return isNeedConfirm;
	}

	public void setNeedConfirm(boolean isNeedConfirm) {
		this.isNeedConfirm = isNeedConfirm;
	}

	public boolean isConfirmed() {
		return isConfirmed;
	}

	public void setConfirmed(boolean isConfirmed) {
		this.isConfirmed = isConfirmed;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public boolean isNoticedInApp() {
		return isNoticedInApp;
	}

	public void setNoticedInApp(boolean isNoticedInApp) {
		this.isNoticedInApp = isNoticedInApp;
	}
	
	
	/**
	 * Returns the parsed time in milliseconds in the default time zone, or 0 for null or text the
	 * pattern cannot parse; getMsgDateTime treats 0 as failure.
	 */
	private long getTimeLong(String timeStr) {
		String f = "yyyy-MM-dd HH:mm:ss";
		// A new formatter is made on each call, so calls share no parser state.
		SimpleDateFormat formatter = new SimpleDateFormat(f);
		Date date = null;
		if (timeStr == null) {
			return 0;
		}
		try {
			// parse reads from the start of the string, so extra text after the seconds does not
			// make it fail.
			date = formatter.parse(timeStr);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		return date.getTime();
	}
}
