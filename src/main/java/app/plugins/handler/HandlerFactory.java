package app.plugins.handler;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose posts are not held back by sync barriers. */
public final class HandlerFactory {
    public static Handler create(Looper looper) {
        // Handler.createAsync needs API level 28 or later.
        return Handler.createAsync(looper);
    }
}
