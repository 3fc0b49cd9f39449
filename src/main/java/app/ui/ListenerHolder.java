package app.ui;

/** Holds the listener that a posted event is delivered to. */
public class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        // The listener is kept as given and cannot be changed.
        this.listener = listener;
    }
}
