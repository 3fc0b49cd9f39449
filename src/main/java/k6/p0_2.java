/*
 * Copies the collection, then wraps the copy read-only, so later changes to the source never show
 * through.
 */
package k6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Immutable lists. */
public class p0_2 {
    public static List<Object> o(Collection<?> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
