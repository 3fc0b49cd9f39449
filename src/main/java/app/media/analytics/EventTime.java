package app.media.analytics;

/** When an analytics event happened. */
public class EventTime {
    /**
     * When made by AnalyticsCollector, this is milliseconds of SystemClock.elapsedRealtime.
     */
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
