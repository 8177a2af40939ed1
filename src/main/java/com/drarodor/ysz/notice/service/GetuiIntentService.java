/*
 * Receives messages from the Getui push SDK and turns pass-through payloads into critical-value
 * notices. onReceiveMessageData decodes the payload bytes to text, parses it with
 * CrisisNoticeParser and passes a non-null result to the shared CrisisNoticeDispatcher. The client
 * id callback only logs the id, and the remaining SDK callbacks are left empty.
 */
package com.drarodor.ysz.notice.service;

import android.content.Context;
import android.util.Log;

import com.drarodor.ysz.notice.bean.CrisisNotice;
import com.drarodor.ysz.notice.crisis.CrisisNoticeDispatcher;
import com.drarodor.ysz.notice.crisis.CrisisNoticeParser;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * <p>内容摘要： 个推服务，接收个推透传消息并分发危急值通知。 <p>
 */
public class GetuiIntentService extends GTIntentService {
   
	
	@Override
	public void onReceiveClientId(Context context, String clientId) {
		Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientId);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		byte[] payload = msg.getPayload();
		// Logs the id of the thread running this callback.
		Log.d("getui", "GetuiIntentService thread id = " +Thread.currentThread().getId());
		 if (payload == null) {
	            Log.e("GetuiSdkDemo", "receiver payload = null");
	        } else {
	        	// The bytes are decoded with the platform default charset.
	        	String data = new String(payload);
	        	Log.d("GetuiSdkDemo", "receiver payload = " + data);
				CrisisNotice notice = CrisisNoticeParser.parse(data);
				// A null parse result is dropped, so nothing is dispatched for that payload.
				if(notice != null) {
					CrisisNoticeDispatcher.getInstance().dispatch(notice);
				}
	        }
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

	}

	@Override
	public void onNotificationMessageArrived(Context context,
			GTNotificationMessage msg) {

	}

	@Override
	public void onNotificationMessageClicked(Context context,
			GTNotificationMessage msg) {

	}

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }
}
