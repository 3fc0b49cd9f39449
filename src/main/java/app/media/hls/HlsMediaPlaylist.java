package app.media.hls;

import android.net.Uri;

/** An HLS playlist at its url. */
public class HlsMediaPlaylist {
    public final Uri playlistUrl;

    public HlsMediaPlaylist(Uri playlistUrl) {
        // The url is kept as given and cannot be changed.
        this.playlistUrl = playlistUrl;
    }
}
