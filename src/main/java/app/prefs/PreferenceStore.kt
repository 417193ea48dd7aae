/*
 * Keeps preferences in prefs while draining a second, older store that is built lazily. Each read
 * first calls migrateValue, which copies the key's value from the old store into prefs and deletes
 * the old entry when its type is supported. Each write first deletes the key from the old store,
 * so a later read cannot migrate a stale value over the new one. String values are also exposed as
 * MutableStateFlows in cache, which only putString and remove update.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.MutableStateFlow
import app.logging.TogLogger
import app.ui.screens.SwitchLambda
import util.value.ValueProvider

class PreferenceStore(private val prefs: SharedPreferences, val context: Context) {

    /** The store that reads and writes go to (not the one migrated from). */
    val sharedPreferences: SharedPreferences
        get() = prefs


    // Store that values are migrated from, created on first use
    private val lazyPrefs: SharedPreferences by lazy { SwitchLambda(this, 7)() as SharedPreferences }

    /**
     * Holds one flow per key name, and no entry is ever removed, so every caller asking for a key
     * gets the same flow.
     */
    private val cache = mutableMapOf<String, MutableStateFlow<String?>>()

    fun getBoolean(key: ValueProvider, default: Boolean): Boolean {
        migrateValue(key)
        return try {
            prefs.getBoolean(key.value, default)
        } catch (ex: ClassCastException) {
            // A value saved as a String falls back to parsing: "true" in any letter case gives
            // true, and any other text gives false.
            prefs.getString(key.value, default.toString()).toBoolean()
        }
    }

    fun getInt(key: ValueProvider, default: Int): Int {
        migrateValue(key)
        return try {
            prefs.getInt(key.value, default)
        } catch (ex: ClassCastException) {
            // A stored "42" becomes 42; text that is not a number throws NumberFormatException.
            prefs.getString(key.value, default.toString())?.toInt() ?: default
        }
    }

    fun getStringSet(key: ValueProvider): List<String>? {
        migrateValue(key)
        return prefs.getStringSet(key.value, null)?.toList()
    }

    companion object {

        @JvmStatic
        fun getString(store: PreferenceStore, key: ValueProvider): String? {
            store.migrateValue(key)
            return store.prefs.getString(key.value, null)
        }

        @JvmStatic
        fun getCachedValue(store: PreferenceStore, key: ValueProvider): MutableStateFlow<String?> {
            store.migrateValue(key)
            return store.cache.getOrPut(key.value) {
                MutableStateFlow(store.prefs.getString(key.value, null))
            }
        }
    }

    fun migrateValue(key: ValueProvider) {
        if (prefs().contains(key.value).not()) {
            //No need to perform migration
            return
        }

        // Reads through all, which returns the raw typed value, so the matching typed put can be
        // chosen below.
        val valueToMigrate = prefs().all[key.value]

        var result = true
        val destPrefsEditor = prefs.edit()
        when (valueToMigrate) {
            is Boolean -> destPrefsEditor.putBoolean(key.value, valueToMigrate)
            is Int -> destPrefsEditor.putInt(key.value, valueToMigrate)
            is Long -> destPrefsEditor.putLong(key.value, valueToMigrate)
            is Float -> destPrefsEditor.putFloat(key.value, valueToMigrate)
            is String -> destPrefsEditor.putString(key.value, valueToMigrate)
            is Set<*> -> {
                // A set holding any non-String element is logged and left in the old store.
                if (valueToMigrate.all { it is String }) {
                    destPrefsEditor.putStringSet(key.value, valueToMigrate.map { it as String }.toSet())
                } else {
                    result = false
                    TogLogger.logWarn(TogPrivacy.N, "Try to migrate preferences value which doesn't match" +
                            " any preference type")
                }
            }
            else ->
            {
                result = false
                TogLogger.logWarn(TogPrivacy.N, "Try to migrate preferences value which doesn't match" +
                        " any preference type")
            }
            //Unable to migrate do not remove entry
        }
        // This is applied even when nothing was put, which commits an empty edit.
        destPrefsEditor.apply()

        if (result) {
            //The migration was successful, remove the old value
            prefs().edit().remove(key.value).apply()
        }
    }

    fun putBoolean(key: ValueProvider, value: Boolean) {
        removeFromPrefs(key)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putBoolean(key.value, value)
        editor.apply()
    }

    fun putInt(key: ValueProvider, value: Int?) {
        removeFromPrefs(key)
        val editor: SharedPreferences.Editor = prefs.edit()
        // Null is stored as -1, so a later getInt returns -1 rather than its default.
        editor.putInt(key.value, value ?: -1)
        editor.apply()
    }

    fun putLong(key: ValueProvider, value: Long?) {
        removeFromPrefs(key)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putLong(key.value, value ?: -1)
        editor.apply()
    }

    fun putStringSet(key: ValueProvider, value: List<String>) {
        removeFromPrefs(key)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putStringSet(key.value, value.toSet())
        editor.apply()
    }

    fun putString(key: ValueProvider, value: String) {
        removeFromPrefs(key)
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key.value, value)
        editor.apply()

        if (cache[key.value] == null) {
            cache[key.value] = MutableStateFlow(value)
        } else {
            cache[key.value]?.value = value
        }
    }

    /** Same write as putString (the name the token and release-note callers use). */
    fun putValue(key: ValueProvider, value: String) = putString(key, value)

    /** Same write as putString. */
    fun save(key: ValueProvider, value: String) = putString(key, value)

    fun remove(key: ValueProvider) {
        removeFromPrefs(key)
        // Collectors of the cached flow see null before the key is removed from prefs.
        cache[key.value]?.value = null
        prefs.edit().remove(key.value).apply()
    }

    /**
     * Returns the migration source store, not prefs; migrateValue and removeFromPrefs go through
     * it.
     */
    fun prefs() = lazyPrefs

    private fun removeFromPrefs(key: ValueProvider) {
        prefs().edit().remove(key.value).apply()
    }
}
