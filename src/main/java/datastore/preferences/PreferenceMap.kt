package datastore.preferences

/**
 * A read-only view of stored preferences, keyed by [PreferenceKey].
 */
abstract class PreferenceMap {
    abstract fun asMap(): Map<PreferenceKey, Any>
}
