package a2;

/** Two key values. */
public class r_2 {
    /**
     * Plain fields with no checks; both start at 0.
     */
    public long a;
    public long b;
}
