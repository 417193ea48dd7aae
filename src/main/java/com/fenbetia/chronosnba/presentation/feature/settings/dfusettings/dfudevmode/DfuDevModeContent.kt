package com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alarm.ui.WidgetComposables
import app.device2.DfuDevModeUiState

/**
 * The DFU dev mode screen's body: the chosen DFU and metadata files ([onOpenDfu], [onOpenMetadata]
 * pick them), the watch's firmware version, the transfer progress and the start button
 * ([onStart], enabled while no update runs) and the firmware check ([onCheck]).
 */
@Composable
fun DfuDevModeContent(
    state: DfuDevModeUiState,
    onOpenDfu: () -> Unit,
    onOpenMetadata: () -> Unit,
    onStart: () -> Unit,
    onCheck: () -> Unit,
) {
    val progress = state.progressStateFlow.collectAsState().value
    val enabled = state.buttonEnabled.collectAsState().value as? Boolean ?: true
    Column(modifier = Modifier.fillMaxWidth()) {
        WidgetComposables.textLeftRight("Dfu", state.dfuFileName, onOpenDfu)
        Divider()
        WidgetComposables.textLeftRight("Metadata", state.metadataFileName, onOpenMetadata)
        Divider()
        WidgetComposables.textLeftRight("Firmware", state.actualFirmwareVersion, onCheck)
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = progress?.toString() ?: "")
        Spacer(modifier = Modifier.height(10.dp))
        Button(onClick = onStart, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Start")
        }
    }
}
