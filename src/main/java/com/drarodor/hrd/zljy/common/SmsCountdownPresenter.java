/*
 * Runs the same per-second countdown for a CountdownContract view and shares CountdownState with
 * the login presenter. Each SmsCountdownThread takes a new generation number when it is
 * constructed and keeps looping only while it is the newest and running is set, so creating a
 * thread retires any older one at its next check. When idle, toggleCountdown starts a thread. When
 * running, it clears the flag, shows the current count and queues a restart one second later on
 * the handler. onDestroy clears running, which ends the loop.
 */
package com.drarodor.hrd.zljy.common;

import android.os.Handler;
import android.os.Message;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.drarodor.framework.common.tools.common.LogUtils;
import com.drarodor.hrd.zljy.presenter.CountdownContract;

import java.lang.ref.WeakReference;

public class SmsCountdownPresenter {

    private CountdownContract view;

    /**
     * volatile so each thread sees a newer generation written from another thread.
     */
    private static volatile int sGeneration;

    public SmsCountdownPresenter(CountdownContract view) {
        this.view = view;
    }

    public void toggleCountdown() {
        if (!CountdownState.running) {
            CountdownState.running = true;
            SmsCountdownHandler handler = new SmsCountdownHandler(view);
            SmsCountdownThread thread = new SmsCountdownThread(handler);
            thread.start();
        } else {
            CountdownState.running = false;
            view.showCountdown(CountdownState.remainingSeconds);
            final SmsCountdownHandler handler = new SmsCountdownHandler(view);
            // The restart uses the handler created here, so the new thread reports to the same
            // view.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CountdownState.running = true;
                    SmsCountdownThread thread = new SmsCountdownThread(handler);
                    thread.start();
                }
            }, 1000);
        }

    }

    public void onDestroy(){
        LogUtils.logError("ondestory====ondestory====ondestory====ondestory====ondestory====");
        CountdownState.running = false;
    }

    /**
     * 倒计时线程
     */
    public static class SmsCountdownThread extends Thread {
        private SmsCountdownHandler handler;
        /**
         * Taken in the field initializer, so the number changes when a thread is constructed, not
         * when it starts.
         */
        private final int generation = ++sGeneration;

        public SmsCountdownThread(SmsCountdownHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            while (CountdownState.running && generation == sGeneration) {
                handler.sendEmptyMessage(0);
                --CountdownState.remainingSeconds;
                // Reaching 0 sends the finish message after the last tick; handling it clears
                // running and resets the count to 60, which ends the loop.
                if (CountdownState.remainingSeconds == 0) {
                    handler.sendEmptyMessage(1);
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
    public static class SmsCountdownHandler extends Handler {
        private WeakReference<CountdownContract> viewRef;

        public SmsCountdownHandler(CountdownContract view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            CountdownContract view = viewRef.get();
            if (msg.what == 0) {
                if (view != null) {
                    view.showCountdown(CountdownState.remainingSeconds);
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
