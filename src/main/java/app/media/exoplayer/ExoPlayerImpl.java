/*
 * Holds the player's application-thread state: the latest playback info, the masking position,
 * pending acknowledgement counters and the listeners. updatePlaybackInfo replaces the playback
 * info and, only on a position discontinuity, sends event flag 11 to the listeners.
 */
package app.media.exoplayer;

import app.media.analytics.AnalyticsCollector;
import app.media.common.ListenerSet;
import app.media.common.Period;
import app.media.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/** The player's state on the application thread. */
public class ExoPlayerImpl {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public final Period period = new Period();
    public AnalyticsCollector analyticsCollector;
    public Tracks tracks;
    public final ListenerSet listeners = new ListenerSet();

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
        this.playbackInfo = playbackInfo;
        if (positionDiscontinuity) {
            // The event carries the discontinuity reason and the position in microseconds, and it
            // goes out after the new playback info is stored, so listeners can already read it.
            listeners.sendEvent(11, new PlayerEvent(discontinuityReason, discontinuityPositionUs));
        }
    }
}
