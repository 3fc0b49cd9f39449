package f1;

import u1.d0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tracks the media period queue: a period, the ids, and the playing (d), reading (e) and loading (f) ids. */
public class QueueTracker {
    public Object a;
    public List b = new ArrayList();
    public d0_2 d;
    public d0_2 e;
    public d0_2 f;
    public final Map<d0_2, Object> timelines = new HashMap<>();

    /** Maps each tracked id to the timeline. */
    public void d(Object timeline) {
        // Each entry is cast to d0_2, so an element of another type throws ClassCastException.
        for (Object id : b) {
            timelines.put((d0_2) id, timeline);
        }
        // Null ids are skipped. An id already mapped just has its value overwritten.
        for (d0_2 id : new d0_2[] {d, e, f}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
    }
}
