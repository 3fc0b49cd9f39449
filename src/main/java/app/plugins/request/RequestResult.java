package app.plugins.request;

import app.plugins.link.RequestLink;

/** A queued request: its action, the request set it belongs to and its id. */
public class RequestResult {
    public final Runnable action;
    public final RequestLink link;
    /**
     * It may be null; ObserverSet never binds a null id to a node.
     */
    private final Integer id;

    public RequestResult(Runnable action, RequestLink link, Integer id) {
        this.action = action;
        this.link = link;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
