/*
 * Handles a broadcast that carries a critical-value notice: when the intent's action matches the
 * crisis action, the serialized notice extra is read and handed to the shared
 * CrisisNoticeDispatcher, and other actions are ignored.
 */
package com.drarodor.ysz.notice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisNoticeDispatcher;

/**
 * <p>内容摘要： 个推消息透传时携带危急值信息，以播发的方式处理 <p>
 */
public class GetuiCrisisReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.drarodor.hod.CRISIS_NOTICE".equals(intent.getAction())) {
			CrisisNotice notice = (CrisisNotice) intent.getSerializableExtra("crisisNotice");
			CrisisNoticeDispatcher.getInstance().dispatch(notice);
		}
	}

}
