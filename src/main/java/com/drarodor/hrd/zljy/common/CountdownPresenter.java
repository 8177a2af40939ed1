/*
 * Runs a per-second countdown for a login screen. toggleCountdown starts a CountdownThread, which
 * decrements the static CountdownState.remainingSeconds and posts messages to a CountdownHandler
 * that updates the LoginContract view on the handler's thread. Calling toggleCountdown while
 * running stops the thread, shows the current value and schedules a restart about one second
 * later. CountdownThread.current marks the only thread allowed to tick and pendingRestart the only
 * restart allowed to run, so each newer call supersedes older threads and queued restarts.
 */
package com.drarodor.hrd.zljy.common;

import android.os.Handler;
import android.os.Message;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.hrd.zljy.presenter.LoginContract;

import java.lang.ref.WeakReference;

/**
 * Counts down from CountdownState and calls onCountdownFinished when it reaches zero.
 */
public class CountdownPresenter {

    private LoginContract view;

    /**
     * Static, so a toggle from any presenter instance replaces or clears a restart queued by
     * another.
     */
    private static Runnable pendingRestart;

    public CountdownPresenter(LoginContract view) {
        this.view = view;
    }

    public void toggleCountdown() {
        if (!CountdownState.running) {
            CountdownState.running = true;
            pendingRestart = null;
            CountdownHandler handler = new CountdownHandler(view);
            CountdownThread thread = new CountdownThread(handler);
            synchronized (CountdownThread.class) {
                CountdownThread.current = thread;
            }
            thread.start();
        } else {
            CountdownState.running = false;
            synchronized (CountdownThread.class) {
                CountdownThread.current = null;
            }
            view.onCountdownTick(CountdownState.remainingSeconds);
            final CountdownHandler handler = new CountdownHandler(view);
            pendingRestart = new Runnable() {
                @Override
                public void run() {
                    // A later toggle replaces or clears pendingRestart, so an outdated restart
                    // returns without starting a thread.
                    if (pendingRestart != this) {
                        return;
                    }
                    pendingRestart = null;
                    CountdownState.running = true;
                    CountdownThread thread = new CountdownThread(handler);
                    synchronized (CountdownThread.class) {
                        CountdownThread.current = thread;
                    }
                    thread.start();
                }
            };
            // The handler is created with no Looper argument, so the restart runs on the thread
            // that called toggleCountdown, which must have a Looper.
            handler.postDelayed(pendingRestart, 1010);
        }

    }

    /**
     * 倒计时线程
     */
    public static class CountdownThread extends Thread {
        private CountdownHandler handler;

        private static CountdownThread current;

        public CountdownThread(CountdownHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            while (CountdownState.running) {
                synchronized (CountdownThread.class) {
                    // Checked under the same lock toggleCountdown uses to swap current, so a
                    // stopped or replaced thread sends no tick after the swap.
                    if (current != this) {
                        break;
                    }
                    // Example: from 60 the thread sends a tick and drops to 59; after sixty rounds
                    // it reaches 0 and sends the finish message, whose handling clears running and
                    // resets the count to 60, so the loop ends.
                    handler.sendEmptyMessage(0);
                    --CountdownState.remainingSeconds;
                    if (CountdownState.remainingSeconds == 0) {
                        handler.sendEmptyMessage(1);
                    }
                }
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }
    }

    /**
     * 为避免handler导致内存溢出需要使用一个静态内部handler类再去调用view的方法
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<LoginContract> viewRef;

        public CountdownHandler(LoginContract view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginContract view = viewRef.get();
            if (msg.what == 0) {
                if (view != null) {
                    view.onCountdownTick(CountdownState.remainingSeconds);
                }
            } else if (msg.what == 1) {
                CountdownState.running = false;
                if (view != null) {
                    view.onCountdownFinished();
                }
                CountdownState.remainingSeconds = 60;
            }
        }
    }


}
