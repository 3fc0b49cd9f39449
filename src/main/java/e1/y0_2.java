package e1;

/** Owns the analytics source. */
public class y0_2 {
    /**
     * Kept as a plain Object, so callers must cast it before use.
     */
    public Object c;
}
