package f1;

import u1.d0_2;

import java.util.List;

/** Media period queue helpers. */
public class z_2 {
    /** The first id in the queue, or playing when the queue is empty. */
    public static d0_2 b(Object player, List queue, d0_2 playing, Object period) {
        // Player and period are not read here; only the order of the queue decides.
        return queue.isEmpty() ? playing : (d0_2) queue.get(0);
    }
}
