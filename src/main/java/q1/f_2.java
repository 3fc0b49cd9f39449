package q1;

/** Holds a reference to an item holder. */
public class f_2 {
    /** A reference. */
    public static class Ref {
        public Object q;
    }

    /**
     * Final, so the Ref itself is never replaced; only its field changes.
     */
    public final Ref r = new Ref();
}
