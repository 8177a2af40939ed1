package com.drarodor.framework.common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarodor.hrd.zljy.ui.app.CaptchaInputFragment;
import com.drarodor.hrd.zljy.ui.app.ClauseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The route map the application fills at start (RouterConfig via the manifest's Application): a key opens
 * its screen with the bundle, a fragment key gives the fragment with its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterHelperTest {

    @Test
    public void registeredKeyOpensItsActivityAndUnknownKeyOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("from", "router");

        RouterHelper.startWithBundle("login://ClauseActivity", host, args);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ClauseActivity.class.getName(), next.getComponent().getClassName());
        // The bundle's entries arrive as extras on the started intent.
        assertEquals("router", next.getStringExtra("from"));
        // The started screen is built from that intent to check that it opens and shows its clause
        // title instead of finishing.
        ClauseActivity screen = Robolectric.buildActivity(ClauseActivity.class, next).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(com.drarodor.ysz.xy3.R.string.register_clause_title),
                screen.titleView.getText().toString());

        // getNextStartedActivity already took the earlier intent off the shadow's queue, so null
        // here means the unknown key started nothing and threw nothing.
        RouterHelper.start("login://NoSuchActivity", host);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void fragmentKeyGivesTheFragmentWithItsArguments() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("phone", "13800000000");

        // The key text must match the registered route exactly; the object returned is a
        // CaptchaInputFragment.
        Object fragment = RouterHelper.getFragmentWithBundle("login://CaptchInputFragment", args, host);

        assertTrue(fragment instanceof CaptchaInputFragment);
        assertEquals("13800000000", ((CaptchaInputFragment) fragment).getArguments().getString("phone"));
    }
}
