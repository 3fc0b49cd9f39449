package app.media.analytics;

/** An analytics event about a named decoder. */
public class AnalyticsEvent {
    public final EventTime eventTime;
    public final String name;
    public final int code;

    /**
     * All fields are final, so the event is fixed once built.
     */
    public AnalyticsEvent(EventTime eventTime, String name, int code) {
        this.eventTime = eventTime;
        this.name = name;
        this.code = code;
    }
}
