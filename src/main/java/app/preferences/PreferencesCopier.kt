package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.LinkedHashMap

// Copies the preferences into a new, unfrozen MutablePreferences and lets the block edit the copy.
class PreferencesCopier(private val block: suspend (MutablePreferences) -> Unit) {
    suspend operator fun invoke(preferences: Preferences): MutablePreferences {
        // The input must be a MutablePreferences. The block edits a new map, so the original's
        // entries stay unchanged.
        return (preferences as MutablePreferences).toMutablePreferences()
            .also { block(it) }
    }
}
