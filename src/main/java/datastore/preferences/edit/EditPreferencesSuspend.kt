package datastore.preferences.edit

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Runs [transform] on [preferences]. The result must be a [MutablePreferences]; its atomic flag
 * is set before it is returned.
 */
suspend fun editPreferencesSuspend(
    preferences: Preferences,
    transform: suspend (Preferences) -> Preferences,
): Preferences = (transform(preferences) as MutablePreferences)
                       .apply {
                           b.q.set(true)
                       }
