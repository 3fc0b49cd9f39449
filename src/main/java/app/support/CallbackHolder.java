/*
 * Keeps one callback reference fixed at construction, typed only as an object.
 */
package app.support;

/** Holds a callback. */
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
