/*
 * Delivers each event to the listeners in the order they were added; a listener that throws stops
 * delivery to those after it.
 */
package app.media.common;

import java.util.ArrayList;
import java.util.List;

/** Listeners that each get every event sent. */
public class ListenerSet {
    public interface Listener {
        void onEvent(int eventFlag, Object event);
    }

    public final List<Listener> listeners = new ArrayList<>();

    public void sendEvent(int eventFlag, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventFlag, event);
        }
    }
}
