package k7;

/** A key event receiver; c keeps its arguments (its whole effect). */
public class w_2 {
    public boolean down;
    public long first;
    public long second;
    public long time;

    /**
     * Each call overwrites all four fields, so only the latest event is kept.
     */
    public void c(boolean down, long first, long second, long time) {
        this.down = down;
        this.first = first;
        this.second = second;
        this.time = time;
    }
}
