package app.plugins.handler;

import android.content.Context;
import android.content.Intent;

/** Kind 0 sends a broadcast, named after this class, to the context's own package. */
public class DelayedNotifier implements Runnable {
    private final Context context;
    private final int kind;

    public DelayedNotifier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. setPackage limits delivery to this app's receivers, which must
        // filter on the class-name action.
        if (kind == 0) {
            context.sendBroadcast(new Intent(DelayedNotifier.class.getName()).setPackage(context.getPackageName()));
        }
    }
}
