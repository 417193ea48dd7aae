package datastore.preferences

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences that can be changed until frozen. A frozen map refuses changes with
 * IllegalStateException.
 */
class MutablePreferenceMap(
    val preferencesMap: MutableMap<PreferenceKey, Any> = LinkedHashMap(),
    startFrozen: Boolean = true
) : PreferenceMap() {

    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    val frozen = AtomicBoolean(startFrozen)

    fun checkNotFrozen() {
        check(!frozen.get()) { "Do not mutate preferences once returned to DataStore." }
    }

    /** Stores [value] under [key]; a null value removes the key. Sets are copied as read-only. */
    fun putValue(key: PreferenceKey, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> preferencesMap.remove(key)
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(value.toSet())
            else -> preferencesMap[key] = value
        }
    }

    override fun asMap(): Map<PreferenceKey, Any> = Collections.unmodifiableMap(preferencesMap)

    override fun equals(other: Any?): Boolean =
        other is MutablePreferenceMap && other.preferencesMap == preferencesMap

    override fun hashCode(): Int = preferencesMap.hashCode()
}
