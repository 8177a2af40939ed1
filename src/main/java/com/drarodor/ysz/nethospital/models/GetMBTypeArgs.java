package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 慢病类型（chronic-type）：只带医院与医生
 */
public class GetMBTypeArgs extends BaseNethosArgs {
}
