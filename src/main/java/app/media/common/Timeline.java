package app.media.common;

import java.util.HashMap;
import java.util.Map;

/** A timeline: each period uid with the period's position in its window, in microseconds. */
public class Timeline {
    public final Map<Object, Long> periods = new HashMap<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    /**
     * Fills in and returns the given period. An unknown uid throws NullPointerException when its
     * null is unboxed.
     */
    public Period getPeriodByUid(Object uid, Period period) {
        period.positionInWindowUs = periods.get(uid);
        return period;
    }
}
