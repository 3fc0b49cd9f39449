package app.media;

import app.media.timeline.Timeline;

/** A media source's state as timelines come in. */
public class MediaSourceManager {
    /** Told when a prepared source's timeline changes. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }

    public Timeline timeline;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    /**
     * Only the first call after a timeline is set marks the source prepared. Later calls, or calls
     * without a timeline, change nothing.
     */
    public void maybeFinishPrepare() {
        if (timeline != null && !prepared) {
            prepared = true;
        }
    }
}
