package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Runs the transform and freezes the resulting preferences so they can no longer be mutated.
class CompletionFlagSetter(private val block: suspend (Preferences) -> Preferences) {
    suspend operator fun invoke(preferences: Preferences): Preferences {
        // The block must return a MutablePreferences, or this cast throws ClassCastException.
        return (block(preferences) as MutablePreferences).toPreferences()
    }
}
