/*
 * Forwards each timed value, together with the key given at construction, to syncUiSoundMode.
 */
package app.sync

import app.zip.TimedValue

class StringKeySuspendUpdate(
    private val repository: UserInterfaceSettingsSync,
    private val strKey: String
) {
    suspend operator fun invoke(value: TimedValue<*>) {
        repository.syncUiSoundMode(strKey, value)
    }
}
