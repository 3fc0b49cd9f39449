package app.media.exoplayer;

import app.media.common.Timeline;

/** The timeline of one media source of the playlist. */
public class MediaSourceHolderSnapshot {
    /**
     * It is mutable and stays null until assigned.
     */
    public Timeline timeline;
}
