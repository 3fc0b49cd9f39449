/*
 * Forwards each list of tracks to the consumer given at construction, through a static method that
 * takes the dispatcher as an argument.
 */
package app.media.track;

import java.util.List;
import java.util.function.Consumer;

/** Hands track updates to its listener. */
public class TrackSelectionDispatcher {
    private final Consumer<List> listener;

    public TrackSelectionDispatcher(Consumer<List> listener) {
        this.listener = listener;
    }

    public static void dispatchTrackUpdate$lambda$2(TrackSelectionDispatcher dispatcher, List tracks) {
        dispatcher.listener.accept(tracks);
    }
}
