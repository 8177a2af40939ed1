/*
 * Holds one registration category for a doctor: its name, id, fee, quota and reception settings,
 * filled through setters and read back through getters. A few accessors derive values from the
 * server's string flags instead of returning them raw: the quota counts as limited unless
 * ifLimitNum is "1", cost editing is allowed only when ifCanModifyCost is "0", and the fee and
 * quota also have display-string forms. Selection is kept in two separate fields, a boolean and an
 * int, and each has its own setChecked overload.
 */
package com.drarodor.ysz.nethospital.bean;

import com.drarodor.framework.common.tools.common.DecimalUtil;

public class RegisterCategory {
	
	private String registerCategory;//挂号类别名称
	private double servicePrice;//挂号费
	private String registerCategoryId;//挂号类别编码
	
	/**
	 * Starts at 5 until setLimitedQuantity is called, and getLimitedQuantityStr shows it only
	 * while isLimitNum is true.
	 */
	private int limitedQuantity = 5;//限号数量
	private boolean isChecked = false;//是否选中
	//服务器返回来的值.1为不限号,其他限号
	private String ifLimitNum = "0";
	private int onlineFlag;
	//0 可用  1 不可用
	private String ifCanModifyCost;
	private int openedReceptionModes;
	private int receptionModeAuthority;
	private int receptionMode;
	private int surplusCount;
	/**
	 * Kept apart from the boolean isChecked: setChecked(int) writes this field and
	 * setChecked(boolean) writes the other, so the argument's type decides which one changes.
	 */
	private int checked;
	private String editFee;
	private String editNum;
	
	
	public String getEditFee() {
		return editFee;
	}
	public void setEditFee(String editFee) {
		this.editFee = editFee;
	}
	public String getEditNum() {
		return editNum;
	}
	public void setEditNum(String editNum) {
		this.editNum = editNum;
	}
	public  int getOpenedReceptionModes() {
		return openedReceptionModes;
	}
	public void setOpenedReceptionModes(int openedReceptionModes) {
		this.openedReceptionModes = openedReceptionModes;
	}
	public int getReceptionModeAuthority() {
		return receptionModeAuthority;
	}
	public void setReceptionModeAuthority(int receptionModeAuthority) {
		this.receptionModeAuthority = receptionModeAuthority;
	}
	public int getReceptionMode() {
		return receptionMode;
	}
	public void setReceptionMode(int receptionMode) {
		this.receptionMode = receptionMode;
	}
	
	
	/**
	 * True for any value except exactly "1", including null and the default "0"; for example "1"
	 * gives false (unlimited) while "2" gives true.
	 */
	public boolean isLimitNum() {
		return !"1".equals(ifLimitNum);
	}
	public String getIfLimitNum() {
		return ifLimitNum;
	}
	public void setIfLimitNum(String ifLimitNum) {
		this.ifLimitNum = ifLimitNum;
	}
	public int getOnlineFlag() {
		return onlineFlag;
	}
	public void setOnlineFlag(int onlineFlag) {
		this.onlineFlag = onlineFlag;
	}
	
	/**
	 * Only the exact string "0" returns true, and the field starts null, so a category whose flag
	 * was never set reports false.
	 */
	public boolean ifCanModifyCost(){
		
		if("0".equals(ifCanModifyCost)){
			return true;
		}
		return false;
	}
	
	
	public int getSurplusCount() {
		return surplusCount;
	}
	public void setSurplusCount(int surplusCount) {
		this.surplusCount = surplusCount;
	}
	public String getIfCanModifyCost() {
		return ifCanModifyCost;
	}
	public void setIfCanModifyCost(String ifCanModifyCost) {
		this.ifCanModifyCost = ifCanModifyCost;
	}
	public int getChecked() {
		return checked;
	}
	public void setChecked(int checked) {
		this.checked = checked;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	
	/**
	 * With ifLimitNum "0" and the default quantity 5 this returns "5"; with "1" it returns "不限"
	 * whatever the quantity is.
	 */
	public String getLimitedQuantityStr() {
		if(isLimitNum()){
			return ""+limitedQuantity;
		}else{
			return "不限";
		}
	}
	public int getLimitedQuantity() {
		return limitedQuantity;
	}
	public void setLimitedQuantity(int limitedQuantity) {
		this.limitedQuantity = limitedQuantity;
	}
	
	
	public String getRegisterCategory() {
		return registerCategory;
	}
	public void setRegisterCategory(String registerCategory) {
		this.registerCategory = registerCategory;
	}
	public double getServicePrice() {
		return servicePrice;
	}
	/**
	 * The string concatenation uses Double.toString, so a fee of 10.0 reaches
	 * DecimalUtil.trimTrailingZeros as "10.0".
	 */
	public String getFormatPrice(){
		return DecimalUtil.trimTrailingZeros(""+servicePrice);
	}
	public void setServicePrice(double servicePrice) {
		this.servicePrice = servicePrice;
	}
	public String getRegisterCategoryId() {
		return registerCategoryId;
	}
	public void setRegisterCategoryId(String registerCategoryId) {
		this.registerCategoryId = registerCategoryId;
	}
	
}
