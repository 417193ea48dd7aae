package app.sync

/**
 * Returns whatever getDistanceUnit returns and changes no other state.
 */
private suspend fun UnitSettingsRepository.refreshDistanceUnit() = getDistanceUnit()
