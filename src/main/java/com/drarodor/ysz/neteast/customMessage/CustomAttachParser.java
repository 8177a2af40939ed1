/*
 * Turns the JSON content of custom messages into attachment objects, and builds that JSON for
 * sending. parse reads the integer "type" to pick a CustomAttachment subclass, then hands the
 * inner "data" object to that subclass's fromJson. packData builds the same {"type", "data"}
 * envelope that CustomAttachment.toJson sends, so both directions must keep the same two keys.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        LogUtils.logDebug("自定义消息content ====" + json);
        CustomAttachment attachment = null;
        try {
            // Non-JSON text, a null result or a missing "type" key (unboxing a null Integer)
            // throws here or on the next line. The catch below logs the problem and parse returns
            // null.
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            // A missing "data" object gives null here; fromJson then skips parsing and the
            // attachment keeps its default field values.
            JSONObject data = object.getJSONObject(KEY_DATA);

            // Type numbers come from CustomAttachmentType. For example, {"type":10,"data":{...}}
            // yields an MrAttachment. Type 1 and any unlisted number fall to the default branch.
            switch (type) {
                case CustomAttachmentType.patient_notice:
                    attachment = new PatientNoticeAttachment();
                    break;
                case CustomAttachmentType.registInfo:
                    attachment = new RegistInfoAttachment();
                    break;
                case CustomAttachmentType.finishRegist:
                    // The event is posted before fromJson runs, so it goes out each time a finish
                    // message is parsed, even if reading the data fails later.
                    EventBusUtil.post(new MsgEvent(137));
                    attachment = new FinishRegistAttachment();
                    break;
                case CustomAttachmentType.returnRegist:
                    // The same event is posted for return messages, so a listener cannot tell the
                    // two types apart from this event alone.
                    EventBusUtil.post(new MsgEvent(137));
                    attachment = new ReturnRegistAttachment();
                    break;
                case CustomAttachmentType.MR:
                    attachment = new MrAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            LogUtils.logDebug("自定义消息解析失败 ====" + json + " : " + e);
        }

        return attachment;
    }

    /**
     * A null data object leaves the key out entirely; for example, packData(7, null) returns
     * {"type":7}.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
