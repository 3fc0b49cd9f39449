package app.window;

import java.util.function.Consumer;

/** Holds the consumer of window layouts. */
public class WindowLayoutConsumer {
    public final Consumer<LayoutInfo> consumer;

    public WindowLayoutConsumer(Consumer<LayoutInfo> consumer) {
        // The consumer is kept as given and cannot be changed.
        this.consumer = consumer;
    }
}
