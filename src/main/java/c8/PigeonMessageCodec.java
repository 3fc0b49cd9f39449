/*
 * Turns channel messages into bytes with Java object serialization and back again, so every
 * message must be Serializable. A null message encodes to null, and a null buffer decodes to null.
 */
package c8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/** Encodes channel messages as serialized Java objects; null stays null. */
public class PigeonMessageCodec {
    public static final PigeonMessageCodec INSTANCE = new PigeonMessageCodec();

    protected PigeonMessageCodec() {
    }

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            // Write failures, such as a value that is not Serializable, come out as an unchecked
            // exception.
            throw new UncheckedIOException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Reads from the buffer's position to its limit and moves the position on, so decoding the
        // same buffer a second time finds no bytes and throws.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            // A class in the stream that the runtime cannot find is reported as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
