/*
 * Five string constants, "1" to "5", each holding the code for one category of pushed message.
 */
package com.drarodor.ysz.notice.bean;

/**
 * 消息推送类别对应的code
 *
 */
public class TuisongMessageType {
	public static final String weijizhi ="1";
	
	//抗生素专家会诊
	public static final String antibioticSultation = "2";
	
	//病理质控
	public static final String binglizhikong = "3";
	
	//手术安排
	public static final String shoushupaiban = "4";
	
	public static final String notifyLabel = "5";
}
