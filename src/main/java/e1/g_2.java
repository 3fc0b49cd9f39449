package e1;

/** A value handed through a task. */
public class g_2 {
}
