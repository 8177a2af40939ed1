/*
 * Represents one medical document: hospital code, visit, document set, title, id, creator, state,
 * check flag, enable flag and record time. Every getter passes its value through except
 * getRecordTime, which returns formatted date text instead of the stored value. So reading it and
 * passing the result to setRecordTime does not round-trip.
 */
package com.drarodor.ysz.patient.bean;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.DateUtil;

/**
 * 病历文书
 *
 */
public class MedicalRecordInstrument {

	 private String Hoscode;//标识-否
	 private String visitNo;//就诊号-否
	 private String docSetId;//文档分类标识-否
	 private String docTitle;//文档标题-否
	 private String docId;//文档编号-否
	 private String recordTime;//记录日期-否
	 private String creatorName ;//创建人-否
	 private String state ;//文档状态-否
	 private String nscheckflag ;//护士长评价标志-否
	 private String ifApply ;//是否启用标记
	 
	 public String getIfApply() {
		return ifApply;
	}
	public void setIfApply(String ifApply) {
		this.ifApply = ifApply;
	}
	public String getCreatorName() {
		return creatorName;
	}
	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getNscheckflag() {
		return nscheckflag;
	}
	public void setNscheckflag(String nscheckflag) {
		this.nscheckflag = nscheckflag;
	}
	public String getHoscode() {
		return Hoscode;
	}
	public void setHoscode(String hoscode) {
		// The field name starts with a capital letter, so it is assigned without this; the
		// parameter differs from it only in case.
		Hoscode = hoscode;
	}
	public String getVisitNo() {
		return visitNo;
	}
	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
	public String getDocSetId() {
		return docSetId;
	}
	public void setDocSetId(String docSetId) {
		this.docSetId = docSetId;
	}
	public String getDocTitle() {
		return docTitle;
	}
	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}
	public String getDocId() {
		return docId;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public String getRecordTime() {
	    
	    // Passes the stored value and a year-month-day pattern to DateUtil.formatTimestamp;
	    // callers see whatever that returns.
	    String recordTimeText = DateUtil.formatTimestamp(recordTime, "yyyy-MM-dd");
	    // Null or empty output from the formatter is shown as the placeholder text 未知 instead.
	    if(TextUtils.isEmpty(recordTimeText)) {
	        return "未知";
	    }else {
	        return recordTimeText;
	    }
		 
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	 
	 
}
