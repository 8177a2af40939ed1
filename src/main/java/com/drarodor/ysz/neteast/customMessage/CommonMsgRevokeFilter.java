/*
 * Revoke filter whose shouldIgnore answers true for every message, without reading the message at
 * all.
 */
package com.drarodor.ysz.neteast.customMessage;

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 通用消息撤回过滤
 */
public class CommonMsgRevokeFilter implements MsgRevokeFilter {

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return true;
    }
}
