/*
 * Stamps analytics events with the elapsed realtime clock, which counts from boot including deep
 * sleep, and hands each event with its flag to every listener in its set.
 */
package app.media.analytics;

import android.os.SystemClock;

import app.media.common.ListenerSet;

/** Sends the player's analytics events to its listeners. */
public class AnalyticsCollector {
    public final ListenerSet listeners = new ListenerSet();

    public EventTime generateReadingMediaPeriodEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
        listeners.sendEvent(eventFlag, event);
    }
}
