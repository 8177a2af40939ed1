/*
 * Builds and shows WelcomActivity, runs its queued main-looper work, then advances Robolectric's
 * clock by one second to check that the skip label steps from 3 to 2.
 */
package com.drarodor.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarodor.app.ui.WelcomActivity;
import com.drarodor.testsupport.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash screen shows its countdown (跳过 N) as SplashPresenter counts it down. */
@RunWith(RobolectricTestRunner.class)
public class WelcomScreenTest {

    @Test
    public void splashShowsTheSkipCountdown() {
        WelcomActivity screen = Robolectric.buildActivity(WelcomActivity.class).setup().visible().get();
        // idle runs only what is already queued, without moving the clock, so the first label read
        // is the starting count.
        shadowOf(Looper.getMainLooper()).idle();
        // The failure message is the screen's full text list, so a mismatch shows what was
        // actually displayed.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("跳过 3"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("跳过 2"));
    }
}
