package app.media.exoplayer;

/** The player's playback thread side. */
public final class ExoPlayerInternal {
    /** Hands the message to its target; it is processed even when the target throws. */
    public static void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            // The target's exception still reaches the caller, but only after this flag is set.
            message.processed = true;
        }
    }
}
