/*
 * Turns custom notifications from the NIM client into local status bar notifications and exposes
 * unread-count queries. Once observeSystemMessage(true) registers the static observer, each
 * incoming content string is parsed as CustomSystemMsgBean. Its inner content is shown through
 * sendSystemNotification, and type 100 also posts MsgEvent 2066 on the event bus. Each
 * notification opens the launcher intent to CommonEmptyActivity built by getStartPendingIntent.
 * The other methods read or clear unread counts. All of them except
 * requestSystemMessageUnreadCount catch and drop exceptions, and requestMessageUnreadCount then
 * returns 0.
 */
package com.drarodor.ysz.neteast.manager;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.tools.common.EventBusUtil;
import com.drarodor.framework.common.tools.common.JsonUtils2;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.framework.common.tools.common.NotificationHelper;
import com.drarodor.ysz.neteast.customMessage.CustomSystemMsgBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * 系统消息
 */
public class SystemMessageManager {
    /**
     * 系统消息,本地消息提醒
     */
    private static Observer<CustomNotification> customSystemMsg = new Observer<CustomNotification>() {

        // A null message, empty content or a null parse result is dropped without any
        // notification.
        @Override
        public void onEvent(CustomNotification message) {
            if (message != null) {
                String content = message.getContent();
                LogUtils.logDebug("收到一条自定义消息===========" + content);
                if (!TextUtils.isEmpty(content)) {
                    CustomSystemMsgBean systemMsgBean = JsonUtils2.parseObject(content, CustomSystemMsgBean.class);
                    if (systemMsgBean != null) {
                        int type = systemMsgBean.getType();
                        // The notification is shown for every parsed bean before the type check,
                        // so type 100 gets both a status bar entry and the event. A null inner
                        // content shows nothing, because sendSystemNotification skips null.
                        SystemMessageManager.sendSystemNotification(systemMsgBean.getContent());
                        if (type == 100) {

                            EventBusUtil.post(new MsgEvent(2066));
                        }
                    }
                }

            }
        }

    };
    /**
     * Unlike customSystemMsg this is an instance field, so it exists only on a
     * SystemMessageManager object; it only logs the new count.
     */
    private Observer<Integer> sysMsgUnreadCountChangedObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer unreadCount) {
            LogUtils.logNetworkDebug("未读消息数为==" + unreadCount);

        }
    };

    /**
     * 发送通知栏消息
     */
    public static void sendSystemNotification(String sendMsg) {
        //提示通知
        if (sendMsg != null) {
            // Uses the application context, so no activity is needed when this runs from the SDK
            // observer.
            Context context = BaseApplication.getAppContext();
            String title = "新消息";
            PendingIntent messageIntent = getStartPendingIntent();
            NotificationHelper helper = new NotificationHelper(context);
            helper.setAllDefaults()
                    .setWhen(System.currentTimeMillis())
                    .setTitle(title)
                    .setContentText(sendMsg)
                    .setContentIntent(messageIntent)
            ;
            // The random id in 0..99999 gives each notification its own id, so a new one is added
            // beside earlier ones; a repeated id replaces the earlier entry.
            int rand = (int) (Math.random() * 100000);
            helper.show(rand);
        }

    }
    /**
     * 通知本地消息时设置
     *
     * @return 打开应用的PendingIntent
     */
    private static PendingIntent getStartPendingIntent() {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The component is named by string under the app's own package name, so it resolves to
        // CommonEmptyActivity in the running app.
        intent.setComponent(new ComponentName(context.getPackageName(),
                "com.drarodor.framework.common.commonbusiness.ui.app.CommonEmptyActivity"));
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, which is updated each time.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * 监听系统消息
     */
    public static void observeSystemMessage(boolean register) {
        try {
            // register true adds the single static observer and false removes it.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customSystemMsg, register);

        } catch (Exception e) {
        }
    }

    /**
     * 监听未读消息数
     */
    public void observeUnreadMessage() {
        try {
            LogUtils.logNetworkDebug("监听未读消息");
            // Only registers, with true; this class offers no call that removes the observer.
            NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver, true);
        } catch (Exception e) {
        }
    }

    /**
     * 系统未读消息数
     */
    public static int requestSystemMessageUnreadCount() {
        // Not wrapped in try/catch, so any exception from the SDK call reaches the caller, unlike
        // requestMessageUnreadCount.
        return NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountBlock();
    }

    /**
     * 最近联系人未读消息数
     */
    public static int requestMessageUnreadCount() {
        try {
            return NIMClient.getService(MsgService.class).getTotalUnreadCount();
        } catch (Exception e) {

        }
        // Reached only when the SDK call throws, so 0 means either no unread messages or a failed
        // query.
        return 0;

    }

    /**
     * 清除未读消息
     */
    public static void clearUnreadCount(String account, SessionTypeEnum type) {
        try {
            // Failures are swallowed, so the caller cannot tell whether the count for this account
            // and type was cleared.
            NIMClient.getService(MsgService.class).clearUnreadCount(account, type);
        } catch (Exception e) {

        }
    }


}
