package u1;

/** An index and a media period id. */
public class i0_2 {
    /**
     * Same shape as j1.n_2, but an unrelated type.
     */
    public int a;
    public d0_2 b;
}
