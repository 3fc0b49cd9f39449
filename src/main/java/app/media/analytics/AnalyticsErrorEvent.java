/*
 * Bundles an error with its event time and an integer code, all fixed at construction, so
 * listeners see one unchanging record.
 */
package app.media.analytics;

/** An analytics event about an error. */
public class AnalyticsErrorEvent {
    public final EventTime eventTime;
    public final Exception error;
    public final int code;

    public AnalyticsErrorEvent(EventTime eventTime, Exception error, int code) {
        this.eventTime = eventTime;
        this.error = error;
        this.code = code;
    }
}
