package app.dfu2

import androidx.compose.runtime.MutableState
import app.alarm2.WatchState
import app.internal.j_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Dialog changes replace this via copy(); isWatchConnected is the only var field.
 */
data class DfuSettingUiState(
    @JvmField val watch: MutableState<WatchState>,
    var isWatchConnected:Boolean,
    val newFirmwareAvailability: MutableStateFlow<DfuSettingsState>,
    val isServerConnectionAvailable: Boolean,
    val updateDialog: j_2
) {
    companion object {
        /**
         * The Java view models' copy: [isServerConnectionAvailable] and [updateDialog] replace the
         * state's values unless bit 8 (server) or bit 16 (dialog) of [mask] keeps them; the watch,
         * its connection and the firmware availability are always kept.
         */
        @JvmStatic
        fun copy(state: DfuSettingUiState, isServerConnectionAvailable: Boolean, updateDialog: j_2?, mask: Int): DfuSettingUiState =
            state.copy(
                isServerConnectionAvailable = if (mask and 8 != 0) state.isServerConnectionAvailable else isServerConnectionAvailable,
                updateDialog = if (mask and 16 != 0) state.updateDialog else updateDialog!!,
            )
    }
}
