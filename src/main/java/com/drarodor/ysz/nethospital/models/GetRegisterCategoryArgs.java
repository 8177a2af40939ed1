package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 医生的挂号类别（doctor/register-category）：只带医院与医生
 */
public class GetRegisterCategoryArgs extends BaseNethosArgs {
}
