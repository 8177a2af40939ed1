/*
 * Mutable date value with day, month, year, hour and position fields; toDateNumber packs the date
 * into one sortable integer.
 */
package com.ralrazo.rangeselect.model;

public class DateItem {

	private int day;
	private int month;
	private int year;
	private int hour;
	private int position;
	
	public DateItem(int day, int month, int year , int hour) {
		super();
		this.day = day;
		this.month = month;
		this.year = year;
		this.hour = hour;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public int getYear() {
		return year;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getHour() {
		return hour;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public void setPosition(int position){
		this.position = position;
	}
	
	/**
	 * 返回Int类型日期
	 */
	public int toDateNumber(){
		// Zero-pads month and day so the digits read yyyyMMdd; for example, year 2024, month 3,
		// day 7 gives "20240307", parsed to 20240307.
		String monthStr = month < 10 ? ("0" + month) : (month + "");
		String dayStr = day < 10 ? ("0" + day) : (day + "");
		return Integer.parseInt(year + monthStr + dayStr);
	}
	
	
}
