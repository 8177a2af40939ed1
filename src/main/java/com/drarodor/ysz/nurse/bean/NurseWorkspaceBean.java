package com.drarodor.ysz.nurse.bean;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;

/**
 * 护士工作站（病区）：HRD102005 按 workgroupType "5" 返回的工作空间，字段同医生工作空间
 */
public class NurseWorkspaceBean extends CommonWorkspaceBean {
}
