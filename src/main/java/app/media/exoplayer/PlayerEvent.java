package app.media.exoplayer;

/** An event sent to the player's listeners. */
public class PlayerEvent {
    public final int reason;
    /**
     * The type depends on the event; a discontinuity passes a Long position.
     */
    public final Object value;

    public PlayerEvent(int reason, Object value) {
        this.reason = reason;
        this.value = value;
    }
}
