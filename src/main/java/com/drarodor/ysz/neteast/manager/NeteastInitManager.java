package com.drarodor.ysz.neteast.manager;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.drarodor.ysz.neteast.customMessage.CustomAttachParser;
import com.drarodor.ysz.neteast.customMessage.FinishRegistAttachment;
import com.drarodor.ysz.neteast.customMessage.MrAttachment;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderFinishRegister;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderMr;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderPatientNotice;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderRegistInfo;
import com.drarodor.ysz.neteast.customMessage.MsgViewHolderReturnRegister;
import com.drarodor.ysz.neteast.customMessage.PatientNoticeAttachment;
import com.drarodor.ysz.neteast.customMessage.RegistInfoAttachment;
import com.drarodor.ysz.neteast.customMessage.ReturnRegistAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 网易云信 IM 的初始化与登录、登出。Written by the login part with what the start and the login
 * need: the account is the doctor's herenId saved at login. The chat part joins it to the NIM
 * stand-in: init registers the custom message parser, the rows that show the custom messages and
 * the system-message observer; login and logout set the account messages are sent from.
 */
public class NeteastInitManager {

    private static Context appContext;
    private static String loggedAccount;

    public void initNeteast(Context context) {
        appContext = context;
        NIMClient.init(context);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(PatientNoticeAttachment.class, MsgViewHolderPatientNotice.class);
        NimUIKit.registerMsgItemViewHolder(RegistInfoAttachment.class, MsgViewHolderRegistInfo.class);
        NimUIKit.registerMsgItemViewHolder(FinishRegistAttachment.class, MsgViewHolderFinishRegister.class);
        NimUIKit.registerMsgItemViewHolder(ReturnRegistAttachment.class, MsgViewHolderReturnRegister.class);
        NimUIKit.registerMsgItemViewHolder(MrAttachment.class, MsgViewHolderMr.class);
        SystemMessageManager.observeSystemMessage(true);
    }

    public static boolean isLogined() {
        return !TextUtils.isEmpty(loggedAccount);
    }

    public void doNeteastLogin() {
        String account = PrefsHelper.getString2("herenId");
        if (!TextUtils.isEmpty(account)) {
            loggedAccount = account;
            NIMClient.setLoginAccount(account);
        }
    }

    public void logout() {
        loggedAccount = null;
        NIMClient.setLoginAccount(null);
    }
}
