/*
 * Records an immutable snapshot of playback: the timeline, the period being played, the position
 * and the start of the last discontinuity, both in microseconds; any change means building a new
 * instance.
 */
package app.media.exoplayer;

import app.media.common.Timeline;
import app.media.source.MediaPeriodId;

/** What the player is playing and where. */
public class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long positionUs;
    public final long discontinuityStartPositionUs;

    public PlaybackInfo(Timeline timeline, MediaPeriodId periodId, long positionUs, long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
