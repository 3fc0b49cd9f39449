package app.plugins.request;

import android.os.Handler;

/** A worker that runs one request at a time on its handler. */
public class RequestNode {
    public final Handler handler;
    /**
     * Set per request; ObserverSet gives a node one request at a time.
     */
    public RequestResult result;
    public Runnable listener;

    public RequestNode(Handler handler) {
        this.handler = handler;
    }
}
