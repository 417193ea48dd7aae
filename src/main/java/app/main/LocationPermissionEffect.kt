/*
 * Marks location permission as granted when the repository already holds an entry, then starts a
 * separate coroutine that resets the position status.
 */
package app.main

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import androidx.lifecycle.viewModelScope as coroutineScope
import kotlinx.coroutines.launch

internal suspend fun LocationPermissionEffect(viewModel: MainViewModel) {
    val locationRepository = viewModel.locationRepository
    // Only the first entry is checked, so an empty list skips both the log and the emit.
    if (locationRepository.entries.value.firstOrNull() != null) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "Set location permission granted"
        )
        locationRepository.locationPermissionGranted.emit(true)
    }
    // This is launched in the view model scope and not awaited, so this function returns without
    // waiting for the status emit.
    viewModel.coroutineScope.launch {
        PositionStatusEffect(
            viewModel
        )
    }
}
