package com.drarodor.ysz.nethospital.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * @ClassName : GetNethosRegisterArgs
 * @Description : 网络医院挂号实体模型
 */

public class GetNethosRegisterArgs extends BaseNethosArgs {
}
