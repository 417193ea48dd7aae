package app.dfu2

import androidx.compose.runtime.MutableState
import app.alarm2.WatchState
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Dialog changes replace this via copy(); isWatchConnected is the only var field.
 */
data class DfuSettingUiState(
    val watch: MutableState<WatchState>,
    var isWatchConnected:Boolean,
    val newFirmwareAvailability: MutableStateFlow<DfuSettingsState>,
    val isServerConnectionAvailable: Boolean,
    val updateDialog: j_2
)
