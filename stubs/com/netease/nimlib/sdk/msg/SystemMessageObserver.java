// Stand-in for the NetEase NIM SDK (com.netease.nimlib), which is not served: messages are kept in memory
// on this machine (no NetEase server is reached).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/** Observers of the system messages' unread count. */
public class SystemMessageObserver {
    private final List<Observer<Integer>> unreadObservers = new ArrayList<>();

    public synchronized void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadObservers.remove(observer);
        if (register) {
            unreadObservers.add(observer);
        }
    }

    void notifyUnreadCount(int count) {
        List<Observer<Integer>> observers;
        synchronized (this) {
            observers = new ArrayList<>(unreadObservers);
        }
        for (Observer<Integer> observer : observers) {
            observer.onEvent(count);
        }
    }
}
