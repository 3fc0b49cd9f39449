package app.transition.tasks;

/** The one shared instance. */
public class t_2 {
    /**
     * Made when the class loads; the constructor is public, so other instances can exist.
     */
    public static final t_2 a_2 = new t_2();
}
