package com.drarodor.ysz.antibioticConsultation.presenter;

import com.drarodor.framework.common.base.Releasable;

/**
 * 专家意见view层
 */
public interface ExpertOpinionView extends Releasable {


	/**
	 * 弹框确认
	 */
	void showConfirmDialog(String title, String content, String confirmStr, String cancelStr);
}
