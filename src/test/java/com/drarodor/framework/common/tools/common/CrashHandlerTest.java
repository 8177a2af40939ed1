/*
 * Calls CrashHandler's private saveCrashInfoToFile by reflection, after marking external storage
 * as mounted. The two calls, for two throwables, are made a little over a second apart. Each call
 * must return a different file path, and each file must hold its own throwable's message.
 */
package com.drarodor.framework.common.tools.common;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

/**
 * The crash log a release build writes before the process ends (the process exit itself would end
 * the test JVM, so the log step runs alone).
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void eachCrashKeepsItsOwnLog() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The method is private, so it is looked up by name and parameter type and then opened
        // with setAccessible.
        Method save = CrashHandler.class.getDeclaredMethod("saveCrashInfoToFile", Throwable.class);
        save.setAccessible(true);

        String first = (String) save.invoke(CrashHandler.getInstance(), new IllegalStateException("first crash"));
        // There is a pause of over a second between the two crashes, after which the test requires
        // two distinct paths.
        Thread.sleep(1100);
        String second = (String) save.invoke(CrashHandler.getInstance(), new IllegalStateException("second crash"));

        assertNotEquals(first, second);
        // Each file is read whole as UTF-8, and it must contain its own exception's message.
        assertTrue(new String(Files.readAllBytes(new File(first).toPath()), "UTF-8").contains("first crash"));
        assertTrue(new String(Files.readAllBytes(new File(second).toPath()), "UTF-8").contains("second crash"));
    }
}
