// Stand-in for the desugar runtime's ThrowableExtension (Android build tooling, not served): on this
// JVM Throwable already has everything, so it hands straight to Throwable.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
