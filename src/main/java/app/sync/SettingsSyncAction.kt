/*
 * Saves each timed value it receives through the compass repository, under the key fixed at
 * construction.
 */
package app.sync

import app.zip.TimedValue

class SettingsSyncAction(
    private val syncer: CompassRepository,
    private val key: String,
) : suspend (TimedValue<*>) -> Unit {
    override suspend operator fun invoke(value: TimedValue<*>) {
        syncer.saveSetting(value, key)
    }
}
