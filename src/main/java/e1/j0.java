package e1;

/** A player; l() gives its current timeline. */
public interface j0 {
    /**
     * Returns Object, so callers cast the timeline before reading it.
     */
    Object l();
}
