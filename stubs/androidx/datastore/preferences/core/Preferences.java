/* Stand-in for DataStore's Preferences (the served one's members differ): a map of values. */
package androidx.datastore.preferences.core;

import java.util.Map;

public abstract class Preferences {
    public abstract Map<Object, Object> asMap();
}
