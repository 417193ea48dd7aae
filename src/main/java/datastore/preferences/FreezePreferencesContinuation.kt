/*
 * Wraps a transform so that its MutablePreferences result is frozen before return; any other
 * result type fails the cast.
 */
package datastore.preferences

internal fun transformAndFreeze(
    transform: suspend (Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { preferences ->
    val mutablePrefs = transform(preferences)
    (mutablePrefs as MutablePreferences).frozen.set(true) // Prevent modification out of scope.
    mutablePrefs
}
