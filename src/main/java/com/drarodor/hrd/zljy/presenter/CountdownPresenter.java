/*
 * Drives a countdown shown on a PhoneCheckView. startCountdown hands this presenter to an
 * SmsCountdownPresenter as its callback target, showCountdown and onCountdownFinished update the
 * view, and stopCountdown drops the view before destroying the timer.
 */
package com.drarodor.hrd.zljy.presenter;

import com.drarodor.hrd.zljy.common.SmsCountdownPresenter;
import com.drarodor.hrd.zljy.ui.view.PhoneCheckView;

public class CountdownPresenter implements CountdownContract {
    private PhoneCheckView view;
    SmsCountdownPresenter timer;

    public CountdownPresenter(PhoneCheckView view) {
        this.view = view;
    }

    @Override
    public void showCountdown(int seconds) {
        if (view == null) {
            return;
        }
        // Renders the remaining seconds with an "s" suffix; for example, 45 is shown as "45s".
        view.setPhoneText(seconds + "s");
    }

    @Override
    public void onCountdownFinished() {
        if (view != null) {
            view.showPhoneError();
        }
    }

    @Override
    public void startCountdown() {
        timer = new SmsCountdownPresenter(this);
        timer.toggleCountdown();
    }

    @Override
    public void stopCountdown() {
        // The view is cleared before the timer is destroyed, so any callback that arrives
        // afterwards hits the null checks and does nothing.
        view = null;
        if (timer != null) {
            timer.onDestroy();
        }
    }
}
