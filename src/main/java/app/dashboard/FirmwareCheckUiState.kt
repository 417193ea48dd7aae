/*
 * Pairs a dialog-shown flag with an optional watch firmware update, compared by value.
 */
package app.dashboard

import app.watch.WatchFirmwareUpdate

data class FirmwareCheckUiState(
    @JvmField val firmwareDialogDisplayed: Boolean,
    @JvmField val watchFirmwareUpdate: WatchFirmwareUpdate?,
)
