package app.media.source;

/** A media source's hold on a DRM session manager. */
public class MediaSourceHolder {
    public final DrmSessionManager manager;
    public final Object eventDispatcher;
    public boolean released;
    public DrmSessionManager.Session session;

    /**
     * The holder starts unreleased with no session.
     */
    public MediaSourceHolder(DrmSessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
