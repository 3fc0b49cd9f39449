package app.transition.tasks;

/** A transition's state. */
public class c_2 {
}
