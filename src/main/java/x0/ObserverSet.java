package x0;

import g7.DatabaseTask;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** A pool of database workers: queued tasks, active and idle items, and items by id. */
public class ObserverSet implements DatabaseTask {
    /**
     * No initializers, so all fields start null or 0 until assigned.
     */
    public List queue;
    public Set activeItems;
    public Set idleItems;
    public Map itemsById;
    public String name;
    public int size;
    public int priority;
}
