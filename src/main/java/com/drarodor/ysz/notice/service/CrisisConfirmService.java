/*
 * Sends a critical-value (危急值) confirmation to the server. A lazily created shared instance
 * exposes confirmCrisis, which copies the confirmation fields into request parameters and posts
 * them through the inherited BaseRequest post method; the outcome goes to the caller's
 * ResultListener.
 */
package com.drarodor.ysz.notice.service;

import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.framework.common.http.callback.BaseRequest;
import com.drarodor.framework.common.http.callback.ResultListener;
import com.drarodor.ysz.notice.bean.CrisisConfirmArgs;

/**
 * <p>内容摘要：危急值记录确认 <p>
 */
public class CrisisConfirmService extends BaseRequest {
	private static CrisisConfirmService instance;

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static CrisisConfirmService getInstance() {
		if (instance == null) {
			instance = new CrisisConfirmService();
		}
		return instance;
	}

	public void confirmCrisis(CrisisConfirmArgs confirmArgs, ResultListener resultListener) {
		// Parameters start from the base arguments, then the eight confirmation fields are added
		// under fixed keys.
		RequestParams params = new RequestParams(confirmArgs.getBaseArgs());
		params.put("msgId", confirmArgs.getMsgId());
		params.put("confirmTypeCode", confirmArgs.getConfirmTypeCode());
		params.put("confirmTypeName", confirmArgs.getConfirmTypeName());
		params.put("confirmContent", confirmArgs.getConfirmContent());
		params.put("confirmStatus", confirmArgs.getConfirmStatus());
		params.put("confirmDatetime", confirmArgs.getConfirmDatetime());
		params.put("replierID", confirmArgs.getReplierID());
		params.put("replierName", confirmArgs.getReplierName());
		// The request url is the configured host with a fixed path appended; the last argument of
		// post tags the request.
		String url = CommonUrlConstants.getInstance().getHost() + "HRD102001";
		post(url, params, resultListener, "crisisConfirm");
	}
}
