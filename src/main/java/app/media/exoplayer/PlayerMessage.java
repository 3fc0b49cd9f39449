package app.media.exoplayer;

/** A message of a type and payload for a target. */
public class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    /**
     * deliverMessage sets this once delivery is tried, even when the target throws.
     */
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
