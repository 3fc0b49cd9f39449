package app.media.hls;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The loaders of each playlist url. */
public class HlsPlaylistTracker {
    /**
     * One queue per playlist url; Uri equality decides which one.
     */
    public final Map<Uri, HlsSampleQueue> playlistBundles = new HashMap<>();
}
