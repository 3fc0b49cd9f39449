package app.media.timeline;

/** A media source's timeline: its duration and whether it can seek. */
public class Timeline {
    private final long durationUs;
    private final boolean seekable;

    public Timeline(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    /**
     * In microseconds: 30_000_000 is 30 seconds.
     */
    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }
}
