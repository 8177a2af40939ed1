package com.drarodor.hod.me.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;

/**
 * 查询医生资料的参数：当前平台医生的 sysCode、hosId、docId
 */
public class ProfileArgs extends BaseNethosArgs {
}
