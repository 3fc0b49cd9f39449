/*
 * Hands out DRM sessions, each pairing a looper with a format, and keeps every session it has
 * created in sessions. The prepare count, playback looper and preacquired holders are state shared
 * with its callers.
 */
package app.media.source;

import android.os.Looper;

import app.media.common.Format;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Hands out DRM sessions once prepared. */
public class DrmSessionManager {
    /** A session on a looper for a format. */
    public static class Session {
        public final Looper looper;
        public final Format format;

        Session(Looper looper, Format format) {
            this.looper = looper;
            this.format = format;
        }
    }

    public int prepareCount;
    public Looper playbackLooper;
    public final Set<MediaSourceHolder> preacquiredSessions = new HashSet<>();
    public final List<Session> sessions = new ArrayList<>();

    public Session acquireSession(Looper looper, Object eventDispatcher, Format format, boolean placeholder) {
        // Makes a new session on each call, even for a looper and format asked for before, so the
        // list can hold equal pairs.
        Session session = new Session(looper, format);
        sessions.add(session);
        return session;
    }
}
