package datastore.preferences

import java.util.Collections

/**
 * The input must be MutablePreferences; toMutableMap copies, so the input map is left as it was.
 */
internal fun copyAndTransform(
    transform: suspend (MutablePreferences) -> Unit
): suspend (Preferences) -> Preferences = { preferences ->
    // The transform works on an unfrozen copy of the current entries.
    val preferencesMap = Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)
    val mutablePrefs = MutablePreferences(preferencesMap.toMutableMap(), false)
    transform(mutablePrefs)

    mutablePrefs
}
