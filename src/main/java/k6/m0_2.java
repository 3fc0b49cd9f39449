/*
 * An ArrayList whose C() returns an unmodifiable copy of its current items.
 */
package k6;

import java.util.ArrayList;
import java.util.List;

/** A list builder. */
public class m0_2 extends ArrayList<Object> {
    public List<Object> C() {
        return p0_2.o(this);
    }
}
