/*
 * Publishes INVALID_NO_FIX to the location repository's position status and suspends until the
 * emit returns.
 */
package app.main

import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus

internal suspend fun PositionStatusEffect(viewModel: MainViewModel) {
    viewModel.locationRepository.positionStatus.emit(PositionStatus.INVALID_NO_FIX)
}
