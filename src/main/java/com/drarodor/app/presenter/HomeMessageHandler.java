package com.drarodor.app.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.drarodor.app.view.TabView;
import com.drarodor.framework.common.base.Releasable;
import com.drarodor.framework.common.commonBean.MsgEvent;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Keeps the unread IM count of the home screen and shows it as a badge on the chat tab.
 * Event 241 (MsgEvent.UnreadImMsg) carries the count as its bean (a number) or as its text.
 */
public class HomeMessageHandler implements Releasable {
    private final Activity activity;
    private Badge badge;
    private int unreadCount;

    public HomeMessageHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * 清空未读数
     */
    public void resetUnread() {
        unreadCount = 0;
        if (badge != null) {
            badge.setBadgeNumber(0);
        }
    }

    /**
     * 更新底部聊天页签的未读角标
     */
    public void updateUnreadBadge(MsgEvent msgEvent, TabView tabView) {
        if (msgEvent == null || tabView == null) {
            return;
        }
        unreadCount = readCount(msgEvent);
        if (badge == null) {
            badge = new QBadgeView(activity).bindTarget(tabView.getChatChildLayout())
                    .setBadgeTextSize(10, true)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setGravityOffset(4, true)
                    .setShowShadow(false);
        }
        badge.setBadgeNumber(unreadCount);
    }

    private int readCount(MsgEvent msgEvent) {
        Object bean = msgEvent.getMsgBean();
        if (bean instanceof Number) {
            return ((Number) bean).intValue();
        }
        String msg = msgEvent.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            try {
                return Integer.parseInt(msg.trim());
            } catch (NumberFormatException e) {
                return unreadCount;
            }
        }
        return unreadCount;
    }

    @Override
    public void release() {
        if (badge != null) {
            badge.setBadgeNumber(0);
            badge = null;
        }
    }
}
