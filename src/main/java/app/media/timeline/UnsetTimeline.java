package app.media.timeline;

/** A timeline that is not yet known: never seekable. */
public class UnsetTimeline extends Timeline {
    public UnsetTimeline(long durationUs) {
        // seekable is always false, whatever the duration.
        super(durationUs, false);
    }
}
