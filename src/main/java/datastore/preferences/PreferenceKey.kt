package datastore.preferences

/**
 * Names one stored preference. Keys with the same name are equal, whatever their value type.
 */
class PreferenceKey(val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
