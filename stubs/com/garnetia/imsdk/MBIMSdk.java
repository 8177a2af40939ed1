// Stand-in for the garnetia IM SDK (com.garnetia.imsdk), a private vendor SDK that is not served: the
// hospital chat, with its conversations kept in memory on this machine (no IM server is reached).
package com.garnetia.imsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garnetia.imsdk.app.IMApplication;
import com.garnetia.imsdk.config.EnumDefineConfig;
import com.garnetia.imsdk.vendors.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's entry: init logs a hospital user in (here: in memory, for any non-empty user code), after
 * which IMApplication holds the config with the chat home's menu; the app's function listener runs the
 * menu items; requestScanActivityFroResult opens the scanner. Conversations and their unread counts are
 * kept in memory; the unread-count listener hears the total (onSuccess(Integer)) whenever it changes.
 */
public class MBIMSdk {
    private static final MBIMSdk INSTANCE = new MBIMSdk();

    private EnumDefineConfig.MBIMEnvType envType;
    private String hospitalCode;
    private String userCode;
    private MBIMChatFunctionListener functionListener;
    private final Map<String, List<String>> conversations = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private MBIMListener unreadListener;

    public static MBIMSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EnumDefineConfig.MBIMEnvType envType, String hospitalCode,
                                  String userCode, MBIMListener listener) {
        if (TextUtils.isEmpty(userCode)) {
            if (listener != null) {
                listener.onFailed(414, "user code is empty");
            }
            return;
        }
        this.envType = envType;
        this.hospitalCode = hospitalCode;
        this.userCode = userCode;
        List<EnumDefineConfig.MBIMChatFunction> menu = new ArrayList<>(Arrays.asList(
                EnumDefineConfig.MBIMChatFunction.MBIM_CHAT_FUNCTION_SCAN,
                EnumDefineConfig.MBIMChatFunction.MBIM_CHAT_FUNCTION_MY_QRCODE));
        IMApplication.getInstance().setSdkConfig(new IMApplication.SdkConfig(menu));
        if (listener != null) {
            listener.onSuccess(userCode);
        }
    }

    public synchronized boolean isInitialized() {
        return IMApplication.getInstance().getSdkConfig() != null;
    }

    public synchronized String getUserCode() {
        return userCode;
    }

    public synchronized EnumDefineConfig.MBIMEnvType getEnvType() {
        return envType;
    }

    public synchronized String getHospitalCode() {
        return hospitalCode;
    }

    public synchronized void logout() {
        userCode = null;
        conversations.clear();
        unread.clear();
        unreadListener = null;
        IMApplication.getInstance().setSdkConfig(null);
    }

    public synchronized void setChatFunctionListener(MBIMChatFunctionListener listener) {
        functionListener = listener;
    }

    /** A menu item of the chat home was chosen: the app's listener runs it. */
    public void runChatFunction(Context context, EnumDefineConfig.MBIMChatFunction function, Object param,
                                MBIMListener listener) {
        MBIMChatFunctionListener handler;
        synchronized (this) {
            handler = functionListener;
        }
        if (handler != null) {
            handler.onClick(context, function, param, listener);
        } else if (listener != null) {
            listener.onFailed(404, "no chat function handler");
        }
    }

    public void requestScanActivityFroResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    /** A colleague's text message arrives (what the IM server would push); nothing arrives before init. */
    public void receiveMessage(String contact, String text) {
        synchronized (this) {
            if (userCode == null) {
                return;
            }
            List<String> list = conversations.get(contact);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(contact, list);
            }
            list.add(text);
            unread.put(contact, unreadOf(contact) + 1);
        }
        unreadChanged();
    }

    /** The conversation was opened: its messages are read. */
    public void markRead(String contact) {
        synchronized (this) {
            if (unread.remove(contact) == null) {
                return;
            }
        }
        unreadChanged();
    }

    public synchronized int unreadOf(String contact) {
        Integer count = unread.get(contact);
        return count == null ? 0 : count;
    }

    public synchronized int getUnreadCount() {
        int total = 0;
        for (int count : unread.values()) {
            total += count;
        }
        return total;
    }

    /** Hears the total unread count now and whenever it changes. */
    public void setUnreadCountListener(MBIMListener listener) {
        synchronized (this) {
            unreadListener = listener;
        }
        unreadChanged();
    }

    private void unreadChanged() {
        MBIMListener listener;
        synchronized (this) {
            listener = unreadListener;
        }
        if (listener != null) {
            listener.onSuccess(getUnreadCount());
        }
    }

    /** Each conversation's contact and its last message, oldest conversation first. */
    public synchronized Map<String, String> getConversations() {
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : conversations.entrySet()) {
            List<String> list = entry.getValue();
            result.put(entry.getKey(), list.isEmpty() ? "" : list.get(list.size() - 1));
        }
        return result;
    }
}
