package app.prefs

import util.value.ValueProvider

/**
 * Reads the string stored under [key] (after the same migration as the other reads), or null when
 * it is missing.
 */
fun PreferenceStore.getString(key: ValueProvider): String? = PreferenceStore.getString(this, key)
