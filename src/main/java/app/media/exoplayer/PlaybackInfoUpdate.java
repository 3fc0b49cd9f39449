package app.media.exoplayer;

/** A playback info from the playback thread, with the operations it acknowledges. */
public class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    /**
     * Counts the acknowledged operations; it starts at zero.
     */
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
