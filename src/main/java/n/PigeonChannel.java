package n;

import c7.TaskQueue;
import c8.PigeonMessageCodec;
import t7.PluginBinding;

import java.util.function.Consumer;

/** A named message channel on the messenger whose messages and replies go through a codec. */
public class PigeonChannel {
    /** Handles a decoded message and replies. */
    public interface MessageHandler {
        void onMessage(Object message, Consumer<Object> reply);
    }

    private final PluginBinding messenger;
    private final String name;
    private final PigeonMessageCodec codec;
    /**
     * May be null, since the three-argument constructor passes null. It is handed to the messenger
     * as is.
     */
    private final TaskQueue taskQueue;
    public final int flags;

    public PigeonChannel(PluginBinding messenger, String name, PigeonMessageCodec codec) {
        // No task queue and flags of 0.
        this(messenger, name, codec, null, 0);
    }

    public PigeonChannel(PluginBinding messenger, String name, PigeonMessageCodec codec, TaskQueue taskQueue, int flags) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.flags = flags;
    }

    /** Registers the handler under this channel's name; null unregisters. */
    public void setMessageHandler(MessageHandler handler) {
        // The handler sees the decoded message, and its reply is encoded before it goes back.
        // Passing null instead of a wrapper is what unregisters.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> handler.onMessage(
                codec.decodeMessage(message), result -> reply.accept(codec.encodeMessage(result))), taskQueue);
    }
}
