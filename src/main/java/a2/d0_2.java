package a2;

/** K() counts its runs (its whole effect). */
public class d0_2 {
    public int runs;

    /**
     * Each call adds one to runs; nothing in this class resets it.
     */
    public void K() {
        runs++;
    }
}
