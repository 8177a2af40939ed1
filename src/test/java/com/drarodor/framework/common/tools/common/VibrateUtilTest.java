/*
 * Calls VibrateUtil.vibrate first without repeat and then with repeat, reading Robolectric's
 * shadow Vibrator each time. The vibrator must be running, with repeat index -1 for the single run
 * and 1 for the repeating one.
 */
package com.drarodor.framework.common.tools.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vibration the voice input screens give when their 60-second recording countdown runs out. */
@RunWith(RobolectricTestRunner.class)
public class VibrateUtilTest {

    @Test
    public void countdownEndVibratesOnceOrRepeating() {
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // what MedicalRecordSpeechPresenter and WardMemoVoicePresenter call
        VibrateUtil.vibrate(context, false);
        assertTrue(shadowOf(vibrator).isVibrating());
        // In Android's Vibrator pattern calls, -1 means the pattern plays once without repeating.
        assertEquals(-1, shadowOf(vibrator).getRepeat());

        VibrateUtil.vibrate(context, true);
        assertTrue(shadowOf(vibrator).isVibrating());
        // A repeat index of 1 means the pattern loops back to its second element until it is
        // cancelled.
        assertEquals(1, shadowOf(vibrator).getRepeat());
    }
}
