package app.media.exoplayer;

import app.media.common.Timeline;

/** The timeline of a playlist: its children's periods together. */
public class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline timeline : timelines) {
            // If a period uid repeats, a later child overwrites the earlier one.
            periods.putAll(timeline.periods);
        }
    }
}
