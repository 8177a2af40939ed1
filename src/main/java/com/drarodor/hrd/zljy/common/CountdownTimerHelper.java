/*
 * Drives the verification-code button on a ForgetPwdView with a java.util.Timer that fires every
 * second and forwards each tick to a Handler, so button updates run on the handler's thread. The
 * view is held weakly through setView, and the seconds left live in VerifyCountdownState, so all
 * of this state is static and outlives the screen. startCountdown replaces any timer already
 * running, and the handler cancels the timer itself once the count runs out.
 */
package com.drarodor.hrd.zljy.common;

import android.os.Handler;
import android.os.Message;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.hrd.zljy.ui.view.ForgetPwdView;
import com.drarodor.ysz.xy3.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimerHelper {
    private static WeakReference<ForgetPwdView> viewRef;
    private static Timer timer;
    /**
     * Created only when no timer exists, so it is bound to the Looper of the thread that first
     * calls startCountdown.
     */
    private static TimerTickHandler handler;

    public static void setView(ForgetPwdView context) {
        viewRef = new WeakReference<>(context);
    }

    public static void startCountdown() {
        if (timer == null) {
            timer = new Timer();
            handler = new TimerTickHandler();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }else {
            // Cancelling first leaves one timer feeding ticks; the existing handler is reused and
            // the remaining seconds are not reset.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    private static class TimerTickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Ticks that arrive before setView has been called are dropped and the count does not
            // move.
            if (viewRef != null) {
                // Example from 60: the ticks show 60s down to 2s, decrementing each time; the
                // sixtieth tick finds 1, restores the button, resets the count to 60 and stops the
                // timer.
                if (VerifyCountdownState.verifyRemainingSeconds == 1) {
                    VerifyCountdownState.verifyRemainingSeconds = 60;
                    if (viewRef.get()!= null) {
                        viewRef.get().setCodeButtonColor(
                                BaseApplication.getAppContext().getResources().getColor(R.color.commonColorPrimary));
                        viewRef.get().setCodeButtonEnabled(true);
                        viewRef.get().setCodeButtonText(BaseApplication.getAppContext().getString(R.string.login_get_verification_code));
                    }
                    // The run ends whether or not the screen is still there.
                    VerifyCountdownState.verifyRunning = false;
                    timer.cancel();
                    timer = null;

                } else {
                    if (viewRef.get()!= null) {
                        viewRef.get().setCodeButtonColor(
                                BaseApplication.getAppContext().getResources().getColor(R.color.registerButtonBgColor));
                        viewRef.get().setCodeButtonEnabled(false);
                        viewRef.get().setCodeButtonText(VerifyCountdownState.verifyRemainingSeconds + "s");
                    }
                    --VerifyCountdownState.verifyRemainingSeconds;
                }
            }

        }
    }

}
