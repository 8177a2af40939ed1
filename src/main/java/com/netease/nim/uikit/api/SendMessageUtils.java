/*
 * Ties chat messages to the current consultation order. Sending writes the order's registerId,
 * read from CurrentOrderDataHolder, into the message's remote extension under the key
 * "registerId", then sends through the NIM MsgService. Filtering keeps only messages whose remote
 * extension holds that same id, so a sender and a filter using the same holder agree on the key.
 */
package com.netease.nim.uikit.api;

import android.text.TextUtils;

import com.drarodor.framework.common.tools.common.LogUtils;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMessageUtils {

    //为消息设置远程自定义关键信息
    public static void sendMessageWithRomoteExt(IMMessage imMessage, boolean enableHistory, final RequestCallback<Void> callback) {
        // The callback is attached to the future that the send has just produced.
        final InvocationFuture<Void> voidInvocationFuture = sendMessageWithRomoteExt(imMessage, enableHistory);
        voidInvocationFuture.setCallback(callback);
    }

    public static InvocationFuture<Void> sendMessageWithRomoteExt(IMMessage imMessage, boolean enableHistory) {
        if (imMessage != null) {
            // This can block for about a second when no order is cached yet, because of the retry
            // in CurrentOrderDataHolder. It gives "" when there is no order.
            String registerId = CurrentOrderDataHolder.getInstance().getRegistId();
            if (!TextUtils.isEmpty(registerId)) {
                Map<String, Object> map = new HashMap<>();
                map.put("registerId", registerId);
                // The map passed in holds only registerId.
                imMessage.setRemoteExtension(map);
            }
        }
        // The message is still sent when it carries no registerId or when no order exists, just
        // untagged.
        MsgService service = NIMClient.getService(MsgService.class);
        return service.sendMessage(imMessage, enableHistory);
    }

    //过滤当前订单消息
    public static List<IMMessage> filterMsgByRegsiterId(List<IMMessage> imMessageList) {
        List<IMMessage> list = new ArrayList<>();
        // Null or empty input gives a new empty list.
        if (imMessageList == null || imMessageList.size() == 0) return list;

        String registerId = CurrentOrderDataHolder.getInstance().getRegistId();
        // With no current order the input list itself is returned unfiltered, not a copy.
        if (TextUtils.isEmpty(registerId)) return imMessageList;

        for (IMMessage message : imMessageList) {
            if (message == null) continue;
            Map<String, Object> map = message.getRemoteExtension();
            if (map != null) {
                try {
                    LogUtils.logDebug("匹配到该订单的消息===============" + registerId);
                    // A non-String value throws ClassCastException, and the catch then skips that
                    // message. A missing key gives null, which equals rejects.
                    String idobj = (String) map.get("registerId");
                    if (registerId.equals(idobj)) {
                        LogUtils.logDebug("匹配到该订单的消息===============" + registerId);
                        list.add(message);
                    }
                } catch (Exception e) {

                }
            }
        }
        return list;
    }
}
