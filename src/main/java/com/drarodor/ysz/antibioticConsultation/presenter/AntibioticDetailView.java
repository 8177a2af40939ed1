package com.drarodor.ysz.antibioticConsultation.presenter;

import com.drarodor.framework.common.base.Releasable;

/**
 * 抗生素详情模型
 */
public interface AntibioticDetailView extends Releasable {

	/**
	 * 设置抗生素订单号
	 */
	void setOrderId(String orderId);

	/**
	 * 设置患者ID
	 */
	void setPatientId(String patientId);

	/**
	 * 设置处理状态
	 */
	void setProcStatus(String procStatus);

	/**
	 * 开始时间
	 */
	void setStartDate(String startDate);

	/**
	 * 加载抗生素详情
	 */
	void loadDetail();

	/**
	 * 校验操作权限
	 */
	void checkAuthority(boolean isExpertModel);
}
