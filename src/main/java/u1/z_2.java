package u1;

/** A value handed through a task. */
public class z_2 {
}
