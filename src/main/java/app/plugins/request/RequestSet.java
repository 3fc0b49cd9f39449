package app.plugins.request;

/** A set of requests, active until it ends. */
public class RequestSet {
    /**
     * It starts false, so a new set is inactive.
     */
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
