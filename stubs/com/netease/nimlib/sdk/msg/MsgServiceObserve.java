// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

/** Observers of incoming custom notifications; notifyCustomNotification hands one to each. */
public class MsgServiceObserve {
    private final List<Observer<CustomNotification>> customNotificationObservers = new ArrayList<>();

    public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customNotificationObservers.remove(observer);
        if (register) {
            customNotificationObservers.add(observer);
        }
    }

    /** A custom notification arrives. */
    public void notifyCustomNotification(CustomNotification notification) {
        List<Observer<CustomNotification>> observers;
        synchronized (this) {
            observers = new ArrayList<>(customNotificationObservers);
        }
        for (Observer<CustomNotification> observer : observers) {
            observer.onEvent(notification);
        }
    }
}
