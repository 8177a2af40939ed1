/*
 * Sets up the NIM SDK at startup and logs the cached platform doctor in. doNeteastLogin relies on
 * the client that initNeteast sets up. Changes in recent contacts and a successful login are
 * reported only as EventBusUtil events, so screens subscribe to event codes instead of holding
 * this object. isLogined reads the SDK's live status and needs no instance.
 */
package com.drarodor.ysz.neteast.manager;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.cache.PlatDocCache;
import com.drarodor.framework.common.tools.common.EventBusUtil;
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
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 网易云信 IM 的初始化与登录、登出。init registers the custom message parser, the
 * rows that show the custom messages, the system-message observer and the recent-contact observer
 * (event 2071 with the changed contacts: the inbox rows and the network-hospital tab's badge);
 * login is the platform doctor's IM account (accid and neteaseToken, loaded just before by
 * DocInfoPresenter) and ends in event 131 (the home tabs read the unread count).
 */
public class NeteastInitManager {

    private static Context appContext;

    public void initNeteast(Context context) {
        // This field is static, so every instance shares the last context passed in.
        appContext = context;
        // The client is initialised before any service is fetched from NIMClient below.
        NIMClient.init(context);
        // Registers the parser for custom payloads. The calls below pair each attachment class
        // with the view holder that draws it in the chat list.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(PatientNoticeAttachment.class, MsgViewHolderPatientNotice.class);
        NimUIKit.registerMsgItemViewHolder(RegistInfoAttachment.class, MsgViewHolderRegistInfo.class);
        NimUIKit.registerMsgItemViewHolder(FinishRegistAttachment.class, MsgViewHolderFinishRegister.class);
        NimUIKit.registerMsgItemViewHolder(ReturnRegistAttachment.class, MsgViewHolderReturnRegister.class);
        NimUIKit.registerMsgItemViewHolder(MrAttachment.class, MsgViewHolderMr.class);
        SystemMessageManager.observeSystemMessage(true);
        // The second argument, true, registers the observer. The whole changed list is posted as
        // event 2071 without filtering.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> recents) {
                MsgEvent<List<RecentContact>> event = new MsgEvent<>(2071);
                event.setMsgBean(recents);
                EventBusUtil.post(event);
            }
        }, true);
    }

    public static boolean isLogined() {
        // Only LOGINED counts. Any other status, including one still connecting, returns false.
        return NIMClient.getStatus() == StatusCode.LOGINED;
    }

    public void doNeteastLogin() {
        PlatDocBean doctor = PlatDocCache.getInstance().getDoctor();
        // With no cached doctor or no accid, no login is tried and no event is posted. The token
        // is passed as stored, even if it is empty.
        if (doctor == null || TextUtils.isEmpty(doctor.getAccid())) {
            return;
        }
        NIMClient.getService(AuthService.class).login(new LoginInfo(doctor.getAccid(), doctor.getNeteaseToken()))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        // Event 131 is posted only here. A failed login or an exception posts
                        // nothing.
                        EventBusUtil.post(new MsgEvent(131));
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    public void logout() {
        // Only the SDK logout is called. Nothing here clears the cached doctor or unregisters the
        // observers added in init.
        NIMClient.getService(AuthService.class).logout();
    }
}
