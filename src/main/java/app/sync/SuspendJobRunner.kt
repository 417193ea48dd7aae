/*
 * Exposes the manager's loadTimeFormat as a suspend function that returns the timed time-format
 * value.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

import app.zip.TimedValue

internal class SuspendJobRunner(private val manager: FormatSettingsManager) : suspend () -> TimedValue<TimeFormat> {
    override suspend fun invoke() = manager.loadTimeFormat()
}
