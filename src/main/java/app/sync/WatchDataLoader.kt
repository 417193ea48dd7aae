package app.sync

import app.alarm2.UnitSettings

class WatchDataLoader(
    private val repository: UnitSettingsRepository,
) {
    /**
     * Each unit is read from the repository one after another, before the settings object is
     * built.
     */
    suspend fun load(): UnitSettings = UnitSettings(
        heightUnit = repository.getHeightUnit(),
        weightUnit = repository.getWeightUnit(),
        distanceUnit = repository.getDistanceUnit(),
        elevationUnit = repository.getElevationUnit(),
        horizontalSpeedUnit = repository.getHorizontalSpeedUnit(),
        pressureUnit = repository.getPressureUnit(),
        temperatureUnit = repository.getTemperatureUnit(),
        verticalSpeedUnit = repository.getVerticalSpeedUnit(),
    )

}
