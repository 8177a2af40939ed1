// Stand-in for Android desugar's runtime class ThrowableExtension (part of the Android build tools,
// not served as a library): prints a throwable's stack trace, with its suppressed exceptions.
package com.google.devtools.build.android.desugar.runtime;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }

    public static void printStackTrace(Throwable throwable, PrintStream stream) {
        throwable.printStackTrace(stream);
    }
}
