/*
 * Loads a playlist's text from its url into playlist, or keeps the failure in loadError. A load
 * asked for before the earliest next load time can be deferred. It is then posted to the handler
 * with the remaining delay, and loadPending blocks further requests meanwhile.
 */
package app.media.hls;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import app.dispatch.TaskRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Loads one playlist's text, now or deferred until its next load time. */
public class HlsSampleQueue {
    public final Uri playlistUrl;
    private final Handler handler;
    public boolean loadPending;
    public long earliestNextLoadTimeMs;
    public String playlist;
    public IOException loadError;

    public HlsSampleQueue(Uri playlistUrl, Handler handler) {
        this.playlistUrl = playlistUrl;
        this.handler = handler;
    }

    public void loadPlaylist(boolean allowDeferred) {
        // While a deferred load is pending, every further request is dropped, immediate ones
        // included.
        if (loadPending) {
            return;
        }
        long nowMs = SystemClock.elapsedRealtime();
        if (allowDeferred && nowMs < earliestNextLoadTimeMs) {
            loadPending = true;
            // For example, with now at 1,000 ms and the earliest load at 1,500 ms, the task is
            // posted 500 ms later.
            handler.postDelayed(new TaskRunner(this, playlistUrl, 11), earliestNextLoadTimeMs - nowMs);
        } else {
            loadPlaylistImmediately(playlistUrl);
        }
    }

    public void loadPlaylistImmediately(Uri uri) {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            loadError = e;
        }
    }
}
