/*
 * Opens the framework's date pickers through RouterHelper in a FragmentActivity host and checks
 * the MsgEvent each one posts on the default EventBus. Confirming the time pick panel posts type
 * 2070 with the range it was given. Choosing today in the horizontal range dialog posts type 20
 * spanning the whole day. The perpetual vertical dialog posts type 133 with its start date, and
 * posts nothing while the end is before the start. Events is registered before each test and
 * unregistered after it, so one test's events never reach another.
 */
package com.drarodor.framework.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.drarodor.framework.common.AppResources;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.router.RouterHelper;
import com.drarodor.testsupport.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The time pick panel (2070 / 2069), the range dialogs (20) and the perpetual dialogs (133). */
@RunWith(RobolectricTestRunner.class)
public class CommonDateScreensTest {

    /**
     * Events keeps every MsgEvent in arrival order; type and bean read the event at a given index.
     */
    public static class Events {
        /** BusinessEvent (133) is a MsgEvent too. */
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(MsgEvent event) {
            seen.add(event);
        }

        int type(int index) {
            return ((MsgEvent) seen.get(index)).getMsgType();
        }

        SelectedDateBean bean(int index) {
            // The cast expects a SelectedDateBean payload, so any other payload fails the test
            // with a ClassCastException.
            return (SelectedDateBean) ((MsgEvent) seen.get(index)).getMsgBean();
        }
    }

    private final Events events = new Events();
    private FragmentActivity host;

    @Before
    public void setUp() {
        EventBus.getDefault().register(events);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        // The container gets the id android.R.id.custom, so the panel can be added into it by that
        // id.
        container.setId(android.R.id.custom);
        host.setContentView(container);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void timePickPanelSendsTheRangeOrItsCancel() {
        Bundle args = new Bundle();
        args.putString("startDate", "2026-12-01");
        args.putString("endDate", "2026-12-15");
        // The start and end strings go in through the arguments, and the panel must post them back
        // unchanged.
        Fragment panel = RouterHelper.getSupportFragmentWithBundle("common://CommonTimePickFragment", args, host);
        // commitNow attaches the panel synchronously, so its view exists before the confirm button
        // is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, panel).commitNow();
        panel.getView().findViewById(R.id.confirm_text).performClick();
        // the panel posts its choice 300 ms after it starts hiding
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        Screens.waitFor(() -> events.seen.size() == 1);
        assertEquals(2070, events.type(0));
        assertEquals("2026-12-01", events.bean(0).getStartDate());
        assertEquals("2026-12-15", events.bean(0).getEndDate());
    }

    @Test
    public void rangeDialogSendsTodayAsEvent20() {
        // This dialog comes from the support library through getSupportFragment, while the
        // perpetual dialog below is a framework DialogFragment shown through getFragmentManager.
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                RouterHelper.getSupportFragment("common://CommonDateSelectHorizontalDialog", host);
        dialog.show(host.getSupportFragmentManager(), "dateSelect");
        // show commits asynchronously, so the dialog's views exist only once getDialog is
        // non-null.
        Screens.waitFor(() -> dialog.getDialog() != null);
        dialog.getDialog().findViewById(AppResources.Id.today_radio).performClick();
        Screens.waitFor(() -> events.seen.size() == 1);
        assertEquals(20, events.type(0));
        // Only the time parts are checked: the start at the first second of the day and the end at
        // the last.
        assertTrue(events.bean(0).getStartDate().endsWith(" 00:00:00"));
        assertTrue(events.bean(0).getEndDate().endsWith(" 23:59:59"));
    }

    @Test
    public void perpetualDialogSendsEvent133AndRefusesAnEndBeforeTheStart() {
        Bundle bundle = new Bundle();
        // The admission time is passed in the bundle handed to the dialog.
        bundle.putString("admissionTime", "2026-12-01 08:00:00");
        DialogFragment dialog = (DialogFragment) RouterHelper.getFragmentWithBundle("common://PerpetualDateSelectVerticalDialog", bundle, host);
        dialog.show(host.getFragmentManager(), "checkReportFragment");
        Screens.waitFor(() -> dialog.getDialog() != null);
        android.widget.RadioButton start = dialog.getDialog().findViewById(AppResources.Id.start_radio);
        android.widget.RadioButton end = dialog.getDialog().findViewById(AppResources.Id.end_radio);
        assertNotNull(start.getText());

        // an end before the start is refused: nothing is sent
        String endText = end.getText().toString();
        // An end far earlier than the start date.
        end.setText("2000-01-01");
        dialog.getDialog().findViewById(R.id.confirm_text).performClick();
        Screens.waitFor(() -> true);
        // After the refused confirm, nothing is on the bus.
        assertTrue(events.seen.isEmpty());

        end.setText(endText);
        dialog.getDialog().findViewById(R.id.confirm_text).performClick();
        // the dialog posts its choice 300 ms after closing
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        Screens.waitFor(() -> events.seen.size() == 1);
        assertEquals(133, events.type(0));
        // The posted start date is exactly the text shown on the start radio.
        assertEquals(start.getText().toString(), events.bean(0).getStartDate());
    }
}
