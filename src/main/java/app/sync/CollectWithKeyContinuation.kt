/*
 * Passes each received timed value to SettingsStore.collectKey, together with the fixed key.
 */
package app.sync

import app.zip.TimedValue

class CollectWithKeyContinuation(
    private val store: SettingsStore,
    private val key: String
) {
    suspend fun invoke(value: TimedValue<*>) {
        store.collectKey(value, key)
    }
}
