/* Stand-in for DataStore's MutablePreferences (the served one's constructor is internal). */
package androidx.datastore.preferences.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MutablePreferences extends Preferences {
    /** Holds the frozen flag. */
    public static class Frozen {
        public final AtomicBoolean q;

        Frozen(boolean frozen) {
            q = new AtomicBoolean(frozen);
        }
    }

    private final Map<Object, Object> preferences;
    public final Frozen b;

    public MutablePreferences(Map<Object, Object> preferences, boolean startFrozen) {
        this.preferences = preferences;
        this.b = new Frozen(startFrozen);
    }

    @Override
    public Map<Object, Object> asMap() {
        // Returns the writable backing map itself, unlike DataStore, whose asMap returns an
        // unmodifiable map.
        return preferences;
    }
}
