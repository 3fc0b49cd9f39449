/* Stand-in for a protobuf size helper that the served Tink lacks. */
package com.google.crypto.tink.shaded.protobuf;

public final class p_2 {
    /** The size in bytes of value as a protobuf varint; negative values take 5. */
    public static int Q(int value) {
        if (value < 0) {
            return 5;
        }
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
