/*
 * Passes each timed value it receives to handleChange, tagged with the key fixed at construction.
 */
package app.sync

import app.zip.TimedValue

class UnitChangeCollector(
    private val syncer: UserInterfaceSettingsSync,
    private val key: String,
) : suspend (TimedValue<*>) -> Unit {
    override suspend fun invoke(value: TimedValue<*>) {
        syncer.handleChange(key, value)
    }
}
