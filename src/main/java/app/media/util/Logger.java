package app.media.util;

import android.util.Log;

/** Logging for the media code. */
public final class Logger {
    public static void error(String tag, String message, Throwable throwable) {
        // Logs at error level, with the throwable's stack trace.
        Log.e(tag, message, throwable);
    }
}
