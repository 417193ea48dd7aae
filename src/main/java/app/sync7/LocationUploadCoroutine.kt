/*
 * Calls getStepsForZone on the held repository with the given Joda DateTimeZone, which is imported
 * under an alias.
 */
package app.sync7

import org.joda.time.DateTimeZone as ChartSeries
import app.sync7.DalbeTroRepositoryHolder as StepsRepositoryHolder

internal suspend fun uploadLocation(
    repository: StepsRepositoryHolder, location: ChartSeries
) {
    repository.repository.getStepsForZone(location)
}
