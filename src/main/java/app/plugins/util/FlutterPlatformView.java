package app.plugins.util;

import g7.DatabaseTask;

/** A database task with only a priority. */
public class FlutterPlatformView implements DatabaseTask {
    public final int priority;

    public FlutterPlatformView(int priority) {
        // The priority is kept as given, with no range check.
        this.priority = priority;
    }
}
