package j8;

import app.plugins.util.PluginChannelSetup;

/** Kotlin-style parameter checks whose failures name the caller. */
public class NonNullChecks {
    public static void f(Object value, String name) {
        // Passes 0 for null and 1 otherwise, never the value itself.
        PluginChannelSetup.checkNonNullParameter(value == null ? 0 : 1, name);
    }

    /** Drops every frame up to and including the last one of className. */
    public static void sanitizeStackTrace(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (trace[i].getClassName().equals(className)) {
                last = i;
            }
        }
        // The last match sets the cut. With no match, last stays -1 and the whole trace is kept.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
