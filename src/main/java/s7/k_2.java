package s7;

/** A method call's arguments. */
public class k_2 {
    public final Object r;

    public k_2(Object arguments) {
        // Stored as given, with no copy and no null check.
        this.r = arguments;
    }
}
