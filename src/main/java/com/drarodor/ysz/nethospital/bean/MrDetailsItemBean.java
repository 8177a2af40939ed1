/*
 * Describes one row of an editable record form: a key label, its value, units and hint text, a key
 * text size, and booleans for required input, a following separator, a right arrow, editability
 * and a plus icon. All flags start false and keyTextSize starts at 14.
 */
package com.drarodor.ysz.nethospital.bean;

public class MrDetailsItemBean {

	//显示项名称
	private String itemKey;
	//显示项内容
	private String itemValue;
    //单位
	private String units;
	//编辑提示
	private String hinit;
	//是否必填
	private boolean isMustInput=false;
   //是否在编辑项下添加一个分割栏
	private boolean hasNextGroupItem;
	//是否右侧有箭头
	private boolean hasArrow;
	//是否是可编辑项
	private boolean isEditable;
	//是否右侧有“+”号
	private boolean hasAddImg;

	/**
	 * Reads keyTextSize, which is declared below these accessors but is still set to 14 when the
	 * object is constructed, since field initializers run regardless of declaration order.
	 */
	public int getKeyTextSize() {
		return keyTextSize;
	}

	public void setKeyTextSize(int keyTextSize) {
		this.keyTextSize = keyTextSize;
	}

	//keyTextSize默认14
	private int keyTextSize=14;

	public boolean isHasAddImg() {
		return hasAddImg;
	}

	public void setHasAddImg(boolean hasAddImg) {
		this.hasAddImg = hasAddImg;
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getHinit() {
		return hinit;
	}

	public void setHinit(String hinit) {
		this.hinit = hinit;
	}

	public boolean isMustInput() {
		return isMustInput;
	}

	/**
	 * Setter names drop the is prefix (setMustInput, setEditable) while the getters keep it
	 * (isMustInput, isEditable).
	 */
	public void setMustInput(boolean mustInput) {
		isMustInput = mustInput;
	}

	public boolean isHasNextGroupItem() {
		return hasNextGroupItem;
	}

	public void setHasNextGroupItem(boolean hasNextGroupItem) {
		this.hasNextGroupItem = hasNextGroupItem;
	}

	public boolean isHasArrow() {
		return hasArrow;
	}

	public void setHasArrow(boolean hasArrow) {
		this.hasArrow = hasArrow;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean editable) {
		isEditable = editable;
	}
}
