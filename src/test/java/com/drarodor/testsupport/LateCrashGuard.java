package com.drarodor.testsupport;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: once a test has ended, a failure on one of its leftover background threads (a
 * request answered after the test stopped its stand-in) is printed instead of reaching the app's
 * CrashHandler, which would end the whole test JVM. The next test's Application installs the
 * CrashHandler again.
 */
public class LateCrashGuard extends RunListener {

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
                System.err.println("after " + description.getDisplayName() + ", on " + thread.getName() + ": " + error));
    }
}
