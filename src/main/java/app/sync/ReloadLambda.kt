/*
 * Reloads the stored first-day-of-week format by delegating to the owner's loadFirstDayOfWeek and
 * returns that timed value unchanged.
 */
package app.sync

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat

import app.zip.TimedValue

internal class ReloadLambda(
    private val owner: FormatSettingsManager,
) : suspend () -> TimedValue<FirstDayOfWeekFormat> {
    override suspend operator fun invoke(): TimedValue<FirstDayOfWeekFormat> {
        return owner.loadFirstDayOfWeek()
    }
}
