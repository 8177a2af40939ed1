/*
 * Holds at most one SocketAsyncTask; cancel stops it with interruption allowed, drops the
 * reference, and does nothing when empty.
 */
package com.drarodor.updateapp.net;

public class TaskHolder {
    private SocketAsyncTask task = null;

    public void cancel() {
        if (task != null) {
            task.cancelTask(true);
            task = null;
        }
    }
}
