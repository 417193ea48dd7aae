/*
 * Gathers the eight unit preferences from the repository into one UnitSettings value, reading them
 * one after another in the constructor's argument order.
 */
package app.sync

import app.alarm2.UnitSettings

class WatchDataLoader(
    private val repository: UnitSettingsRepository,
) {
    suspend fun load(): UnitSettings = UnitSettings(
        repository.getHeightUnit(),
        repository.getWeightUnit(),
        repository.getDistanceUnit(),
        repository.getElevationUnit(),
        repository.getHorizontalSpeedUnit(),
        repository.getPressureUnit(),
        repository.getTemperatureUnit(),
        repository.getVerticalSpeedUnit(),
    )

}
