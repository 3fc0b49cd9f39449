package e1;

/** Holds a listener. */
public class i1_2 {
    /**
     * Kept as a plain Object, so callers must cast it before use.
     */
    public Object h;
}
