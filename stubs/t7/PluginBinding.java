/*
 * Stand-in for the Flutter engine's binary messenger, which is not served: channel handlers by name;
 * send hands a message to its channel's handler (on the calling thread) and the reply to reply.
 */
package t7;

import c7.TaskQueue;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class PluginBinding {
    private final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();

    /** A null handler removes the channel's handler. */
    public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, TaskQueue queue) {
        // The queue is ignored; Flutter runs the handler on it.
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public TaskQueue createTaskQueue() {
        return new TaskQueue();
    }

    /** With no handler on the channel, the reply is null. */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.accept(message, reply);
        }
    }
}
