package app.media.exoplayer;

import app.media.video.VideoEventListener;

/** The player's listener for its renderers' events. */
public class ComponentListener implements VideoEventListener {
    public final ExoPlayerImpl player;

    /**
     * The player is set once here and cannot be changed.
     */
    public ComponentListener(ExoPlayerImpl player) {
        this.player = player;
    }
}
