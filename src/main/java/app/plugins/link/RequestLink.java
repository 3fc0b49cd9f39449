package app.plugins.link;

/** Links a request to its request set. */
public class RequestLink {
    public final Object requests;

    public RequestLink(Object requests) {
        // The request set is kept as given, typed as Object.
        this.requests = requests;
    }
}
