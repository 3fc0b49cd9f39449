/*
 * Keeps the playlist tracker handed in at construction, typed only as an object.
 */
package app.media.hls;

/** Holds the playlist tracker. */
public class TrackerHolder {
    public final Object playlistTracker;

    public TrackerHolder(Object playlistTracker) {
        this.playlistTracker = playlistTracker;
    }
}
