package j1;

import u1.d0_2;

/** An index and a media period id. */
public class n_2 {
    /**
     * Public and unchecked: nothing ties a to b.
     */
    public int a;
    public d0_2 b;
}
