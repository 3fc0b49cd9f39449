package datastore.preferences.edit

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies [preferences] into a new [MutablePreferences], runs [transform] on the copy and
 * returns the copy.
 */
suspend fun copyPreferencesSuspend(
    preferences: Preferences,
    transform: suspend (MutablePreferences) -> Unit,
): MutablePreferences = MutablePreferences(
    LinkedHashMap(preferences.asMap()),
    false,
).apply { transform(this) }
