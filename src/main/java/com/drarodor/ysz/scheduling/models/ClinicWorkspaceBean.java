package com.drarodor.ysz.scheduling.models;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;

/**
 * 门诊工作空间（科室）：HRD102005 按 workgroupType "2" 返回，字段同医生工作空间
 */
public class ClinicWorkspaceBean extends CommonWorkspaceBean {
}
