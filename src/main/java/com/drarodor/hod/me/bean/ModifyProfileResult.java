package com.drarodor.hod.me.bean;

/**
 * 修改医生资料（doctor/doctor）的返回，调用方只判断其是否为空
 */
public class ModifyProfileResult {
}
