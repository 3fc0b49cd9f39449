package androidx.datastore.preferences.core;

import java.util.Map;

/** Stand-in for DataStore's Preferences (the served one's members differ): a map of values. */
public abstract class Preferences {
    public abstract Map<Object, Object> asMap();
}
