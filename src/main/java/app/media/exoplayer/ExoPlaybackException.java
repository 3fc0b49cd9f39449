package app.media.exoplayer;

/** A failure while playing. */
public class ExoPlaybackException extends Exception {
    /**
     * It is checked, so callers of deliverMessage must handle or declare it.
     */
    public ExoPlaybackException(String message) {
        super(message);
    }
}
