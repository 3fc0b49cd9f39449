package n;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * A channel's handler: the message is the List of arguments, the code picks the api method. It replies
 * [result], or [class name, message, stack trace] when the api throws.
 */
public abstract class PigeonApiHandler<T> implements PigeonChannel.MessageHandler {
    protected final T api;
    protected final int code;

    protected PigeonApiHandler(T api, int code) {
        this.api = api;
        this.code = code;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        try {
            // The cast is unchecked. A message that is not a List throws ClassCastException, and
            // the catch below turns it into an error reply.
            reply.accept(Collections.singletonList(call((List<Object>) message)));
        } catch (Exception e) {
            // Only Exception is caught. An Error propagates with no reply sent.
            reply.accept(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), Log.getStackTraceString(e)));
        }
    }

    protected abstract Object call(List<Object> args);
}
