/*
 * Turns a pushed JSON message string into a CrisisNotice, copying id, title, content, type code,
 * time and receiver, and reading patient id and name from a nested JSON string in "extension". An
 * empty message gives null. So does a message that cannot be parsed at all, because the notice is
 * created only after parsing succeeds. Errors while reading fields are swallowed, so callers can
 * get a notice with some fields unset.
 */
package com.drarodor.ysz.notice.crisis;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.ysz.notice.bean.CrisisNotice;

/**
 * 危急值消息解析器
 */

public class CrisisNoticeParser {

    public static CrisisNotice parse(String message){
        CrisisNotice notice = null  ;
        try {
            if ( TextUtils.isEmpty(message))
                return notice ;
            JSONObject json = JSON.parseObject(message);
            notice = new CrisisNotice();
            String msgId = null ;
            String msgTitle =  null ;
            String msgContent = null ;
            String msgTypeCode = null ;
            String msgTypeName = null ;
            String msgDateTime = null ;
            String msgReceiverId = null ;
            String needConfirm = null ;
            String extension = null ;
            // A failure anywhere in this block is swallowed and keeps only what was already set.
            // A bad extension only leaves the patient fields unset; the id, title, content
            // and receiver are still filled in.
            try {
                msgId = json.getString("msgId");
                msgTitle = json.getString("msgTitle");
                msgContent = json.getString("msgContent");
                msgTypeCode = json.getString("msgTypeCode");
                msgTypeName = json.getString("msgTypeName");
                // The JSON keys differ from the field names: "msgDatetime", "msgReceiver" and
                // "isConfirm".
                msgDateTime = json.getString("msgDatetime");
                msgReceiverId = json.getString("msgReceiver");
                needConfirm = json.getString("isConfirm");
                extension = json.getString("extension");
                /** 扩展字段*/
                notice.setExtension(extension);
                try {
                    // The extension's string value is parsed again as its own JSON object.
                    JSONObject extensionJson = JSON.parseObject(extension);
                    if ( extensionJson != null ){
                        String patientId = extensionJson.getString("patientId");
                        String patientName = extensionJson.getString("patientName");
                        notice.setPatientId(patientId);
                        notice.setPatientName(patientName);
                    }
                }catch (Exception e){

                }
                /** 扩展字段解析结束*/
                notice.setMsgId(msgId);
                notice.setMsgTitle(msgTitle);
                notice.setMsgContent(msgContent);
                notice.setMsgTypeCode(msgTypeCode);
                notice.setMsgDateTime(msgDateTime);
                notice.setMsgReceiverId(msgReceiverId);
                // Only the exact string "0" turns confirmation off. A missing field or any other
                // value, such as "1" or "false", keeps it required.
                if ("0".equals(needConfirm)) {
                    notice.setNeedConfirm(false);
                }else {
                    notice.setNeedConfirm(true);
                }
            }catch (Exception e){

            }
        }catch (Exception e){
            return notice;
        }
        return notice ;
    }
}
