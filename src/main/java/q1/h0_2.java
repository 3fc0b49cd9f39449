package q1;

import java.io.OutputStream;

/** An output stream and its state. */
public class h0_2 {
    /** Whether the stream is closed (u), and its failure (p). */
    public static class State {
        public boolean u;
        public Object p;
    }

    public OutputStream p;
    /**
     * Final, so only the flags inside State change, never the object.
     */
    public final State s = new State();
}
