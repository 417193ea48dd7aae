// The firmware settings screen's calls on its view model: the dispatcher its work runs on, the
// firmware update check, and whether the developer chose custom firmware.
package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings

import app.dfu2.CheckFirmwareUpdateCoroutine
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
