package q1;

import java.util.HashMap;
import java.util.Map;

/** An item holder: its name (c) and parent (d). */
public class v_2 {
    /** The parent: its states (s), whether it changed (K); E() counts its runs (its whole effect). */
    public static class Parent {
        public final Child s = new Child();
        public boolean K;
        public int runs;

        public void E() {
            // Counts calls and changes nothing else. runs wraps past Integer.MAX_VALUE.
            runs++;
        }
    }

    /** The parent's saved state. */
    public static class Child {
        public final Store y = new Store();
    }

    /** Item states by key. */
    public static class Store {
        /**
         * A HashMap, so it keeps no key order and allows a null key.
         */
        public final Map<String, Object> r = new HashMap<>();
    }

    public String c;
    public final Parent d = new Parent();
}
