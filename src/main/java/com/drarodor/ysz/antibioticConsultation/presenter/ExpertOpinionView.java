package com.drarodor.ysz.antibioticConsultation.presenter;

import com.drarodor.framework.common.base.Releasable;

/**
 * 专家意见view层
 */
public interface ExpertOpinionView extends Releasable {


	/**
	 * 保存专家意见
	 */
	void saveOpinion(String orderId, String expertCode, String expertName, String advice);
}
