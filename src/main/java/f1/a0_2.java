package f1;

import j1.o_2;
import u1.d0_2;

/** The analytics source: its player and queue tracker; P keeps its arguments (its whole effect). */
public class a0_2 implements o_2 {
    public Object v;
    public final QueueTracker s = new QueueTracker();
    public int index;
    public d0_2 id;
    public Exception error;

    /**
     * Each call overwrites all three fields, even with null, so only the last error stays.
     */
    @Override
    public void P(int index, d0_2 id, Exception error) {
        this.index = index;
        this.id = id;
        this.error = error;
    }
}
