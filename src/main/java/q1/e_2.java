/*
 * An immutable pair: a string key, returned by g(), and a state object, returned by n().
 */
package q1;

/** An item: its key and state. */
public class e_2 {
    private final String key;
    private final Object state;

    public e_2(String key, Object state) {
        this.key = key;
        this.state = state;
    }

    public Object n() {
        return state;
    }

    public String g() {
        return key;
    }
}
