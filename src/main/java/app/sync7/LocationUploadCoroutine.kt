package app.sync7

import model.ChartSeries

/**
 * Forwards the series to the held repository's getStepsForZone.
 */
internal suspend fun uploadLocation(
    repository: StepsRepositoryHolder, location: ChartSeries
) {
    repository.repository.getStepsForZone(location)
}
