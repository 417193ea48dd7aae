// The firmware settings screen's calls on its view model: the dispatcher its work runs on, the
// firmware update check, whether the developer chose custom firmware, loading the watch's
// firmware info and starting the update.
package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings

import app.dfu2.ActionDfuSettingsFragmentToDfuDevModeFragment
import app.dfu2.ActionDfuSettingsFragmentToDfuFragment
import app.dfu2.AskUpdate
import app.dfu2.CheckFirmwareUpdateCoroutine
import app.dfu2.DfuSettingsFlowCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/** The dispatcher the view model's work runs on. */
val DfuSettingsViewModel.dispatcher: CoroutineDispatcher
    get() = scope

/** Asks whether new firmware is available; the answer lands in the state's newFirmwareAvailability. */
suspend fun DfuSettingsViewModel.checkFirmwareUpdate() = coroutineScope {
    CheckFirmwareUpdateCoroutine(this@checkFirmwareUpdate).invoke(this)
}

/** True when the developer menu turned custom firmware on (the FIRMWARE_CUSTOM preference). */
fun DfuSettingsViewModel.isCustomFirmware(): Boolean =
    developerModeRepository.getPreferences().getBoolean("FIRMWARE_CUSTOM", false)

/**
 * Follows the watch list of the BLE service: once the watch of this screen (arguments.watchId) is
 * in it, its firmware version, connection and other data are published in uiState.watch. Never
 * returns while the list is followed.
 */
suspend fun DfuSettingsViewModel.loadFirmwareInfo() {
    watchManager.allWatches.collect(DfuSettingsFlowCollector(this, 2))
}

/**
 * Reports the update as initiated (closing the update dialog) and sends the screen the way to the
 * update through [DfuSettingsViewModel.events]: the developer firmware picker for custom firmware,
 * otherwise the update screen, mandatory when the dialog asked for a mandatory update.
 */
fun DfuSettingsViewModel.startFirmwareUpdate(isCustomFirmware: Boolean) {
    val isMandatory = (getUiState().updateDialog as? AskUpdate)?.updateMandatory ?: false
    DfuSettingsViewModel.reportWatchUpdate(this, true, false, 2)
    val watchId = arguments.watchId
    val directions =
        if (isCustomFirmware) ActionDfuSettingsFragmentToDfuDevModeFragment(watchId)
        else ActionDfuSettingsFragmentToDfuFragment(watchId, isMandatory, false, 1)
    mutableEvents.tryEmit(directions)
}
