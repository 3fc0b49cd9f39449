package a2;

/** A value handed through a task. */
public class f_2 {
}
