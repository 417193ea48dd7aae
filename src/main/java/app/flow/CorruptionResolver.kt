package app.flow

/**
 * Decides what a data store does with a file it could not read: it may hand back a replacement
 * value, or rethrow.
 */
interface CorruptionResolver {
    fun throwPreferencesError(exception: PreferencesException): Any?
}
