package com.drarodor.ysz.emergencydept.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;

/**
 * 急诊工作台（HRD102005，workgroupType 3 红区 / 4 绿区 / 6 黄区）：与通用工作台同一结构，取其 appId。
 */
public class EmergencyWorkspaceBean extends CommonWorkspaceBean {
}
