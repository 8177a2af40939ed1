/*
 * Counts the views held by Robolectric's shadow WindowManager before and after creating
 * OnePxService. It checks that the service returns START_STICKY and adds one window 10 pixels
 * wide. A second instance must not add another window, and destroying the first must remove the
 * window.
 */
package com.drarodor.app;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Context;
import android.view.WindowManager;

import com.drarodor.app.service.OnePxService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The keep-alive service shows one 10x10 window, asks to be restarted, and takes the window away on destroy. */
@RunWith(RobolectricTestRunner.class)
public class OnePxServiceTest {

    @Test
    public void showsOneSmallWindowUntilDestroyed() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = (ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows);
        // Other views may already be attached, so every count below is taken relative to this
        // baseline.
        int before = shadow.getViews().size();

        ServiceController<OnePxService> first = Robolectric.buildService(OnePxService.class).create();
        // onStartCommand is called directly with a null intent, flags 0 and start id 1, and only
        // its return value is checked.
        assertEquals(Service.START_STICKY, first.get().onStartCommand(null, 0, 1));
        // a second start of the service keeps the one window
        Robolectric.buildService(OnePxService.class).create();
        // There are two creates but only one window above the baseline, so the second instance
        // must not add its own.
        assertEquals(before + 1, shadow.getViews().size());
        // The service's window sits at index before, the first slot after the baseline views.
        assertEquals(10, shadow.getViews().get(before).getLayoutParams().width);

        first.destroy();
        assertEquals(before, shadow.getViews().size());
    }
}
