/*
 * Reports to the NIM client which conversation the user is looking at, and applies the app's
 * notification preferences. Each enter or exit method calls setChattingAccount with one of these:
 * a lowercased account with P2P or Team, the literal "all" for list screens, or the SDK's none
 * constant on leaving. NeteastChartActivity pairs enterChatUi in onResume with exitChat in
 * onPause. controlPush and setMessageNotice push settings to the SDK and log only on success.
 * Every method swallows any exception, so none of them reports a failure to its caller.
 */
package com.drarodor.ysz.neteast.manager;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.ui.app.CommonEmptyActivity;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.storage.PrefsHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 管理网易属性及网易消息推送
 */
public class PushSettingManager {
    /**
     * 当进入单聊界面时设置聊天帐号
     *
     * @param account 聊天帐号
     */
    public static void enterChatUi(String account) {
        try {
            // A null or empty account returns before touching the SDK, so the previously set
            // chatting account stays in effect.
            if (TextUtils.isEmpty(account)) {
                return;
            }
            LogUtils.logDebugWithTag("neteast==", "进入聊天界面=" + account);
            // The account is lowercased first, so "AbC" and "abc" register as the same P2P
            // session.
            NIMClient.getService(MsgService.class).setChattingAccount(
                    account.toLowerCase(), SessionTypeEnum.P2P);
        } catch (Exception e) {
        }
    }

    /**
     * 当进入群聊界面时设置房间号
     * @param account 群帐号
     */
    public static void enterTeamChat(String account){
        try{
            if(TextUtils.isEmpty(account)){
                return;
            }
            LogUtils.logDebugWithTag("neteast==", "进入聊天界面=" + account);
            // Same handling as enterChatUi, but the id is registered with SessionTypeEnum.Team, so
            // a group session is matched instead of a one-to-one one.
            NIMClient.getService(MsgService.class).setChattingAccount(
                    account.toLowerCase(), SessionTypeEnum.Team);


        }catch(Exception e){

        }
    }

    /**
     * 当进入联系人列表或者最近会话列表界面时设置聊天帐号为all
     */
    public static void entChatList() {
        LogUtils.logDebugWithTag("neteast==", "进入联系人列表");
        try {
            // Passes the literal string "all" with SessionTypeEnum.None to mark that a list screen
            // is showing rather than a single session.
            NIMClient.getService(MsgService.class).setChattingAccount("all",
                    SessionTypeEnum.None);
        } catch (Exception e) {
        }
    }

    /**
     * 当离开聊天界面或者联系人列表界面时清除聊天帐号
     */
    public static void exitChat() {
        try {
            LogUtils.logDebugWithTag("neteast==", "离开了聊天界面或者联系人列表界面");
            // Resets to the SDK's none constant, undoing whatever enterChatUi, enterTeamChat or
            // entChatList last set.
            NIMClient.getService(MsgService.class).setChattingAccount(
                    MsgService.MSG_CHATTING_ACCOUNT_NONE,
                    SessionTypeEnum.None);
        } catch (Exception e) {
        }
    }

    /**
     * 控制推送
     */
    public static void controlPush() {
        try {
            // A missing preference counts as enabled, so push stays on until "needNeteastPush" is
            // stored as false.
            final boolean enable = PrefsHelper.getBooleanWithDefault(
                    "needNeteastPush", true);
            LogUtils.logDebugWithTag("neteast==", "是否开启消息推送==" + enable);

                // One flag drives both the SDK's own notifications and mixed push, so the two are
                // always switched together.
                NIMClient.toggleNotification(enable);
                NIMClient.getService(MixPushService.class).enable(enable)
                        .setCallback(new RequestCallback<Void>() {

                            @Override
                            public void onSuccess(Void param) {
                                LogUtils.logDebugWithTag("neteast==", "开启或者关闭混合推送" + enable);
                            }

                            // Failures and exceptions from the mixed-push request are ignored;
                            // only success is logged.
                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }

                        });

			// The status bar config is built and applied whether enable is true or false:
			// notifications ring, and tapping one opens CommonEmptyActivity.
			StatusBarNotificationConfig config =new StatusBarNotificationConfig();
            config.ring = true;
            config.notificationEntrance =CommonEmptyActivity.class;

            NIMClient.updateStatusBarNotificationConfig(config);


        } catch (Exception e) {
        }
    }

    /**
     * 设置消息提醒
     *
     * @param needNotice       是否需要消息提醒
     * @param targetAccountId  目标帐号
     */
    public static void setMessageNotice(final boolean needNotice, String targetAccountId) {
        try {
            // Turns message notification for targetAccountId on or off. The request is
            // asynchronous and its callback only logs success, so the caller gets no result.
            NIMClient.getService(FriendService.class)
                    .setMessageNotify(targetAccountId,
                            needNotice).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    LogUtils.logDebugWithTag("neteast=", "消息提醒设置成功==" + needNotice);
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        } catch (Exception e) {
        }
    }

}
