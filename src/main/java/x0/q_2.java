package x0;

/** A value handed through a task. */
public class q_2 {
}
