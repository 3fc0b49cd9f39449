package n;

import e1.g_2;
import x0.q_2;

/** An event source; J keeps its arguments (its whole effect). */
public class z_2 {
    public Object r;
    public q_2 first;
    public g_2 second;

    /**
     * Each call replaces both fields, so earlier arguments are not kept.
     */
    public void J(q_2 first, g_2 second) {
        this.first = first;
        this.second = second;
    }
}
