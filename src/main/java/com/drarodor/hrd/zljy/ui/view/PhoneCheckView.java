/*
 * Two callbacks for a phone field: one reports a format error and one sets the field's text.
 */
package com.drarodor.hrd.zljy.ui.view;

/**
 * @Description 通用的手机号校验的界面
 */

public interface PhoneCheckView {

    void showPhoneError();

    void setPhoneText(String editable);
}
