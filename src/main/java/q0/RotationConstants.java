package q0;

/** The rotation codes. */
public final class RotationConstants {
    /** The codes 1 to count. */
    public static int[] values(int count) {
        // A count of 3 gives {1, 2, 3} and 0 gives an empty array. A negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
