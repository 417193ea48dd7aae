package customerservice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.device2.DfuDevModeUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import components.TextLeftRight

/**
 * The customer-service DFU controls: the firmware on the watch, the picked DFU and metadata files
 * (tapping picks them), the upload and the latest-firmware update, and the upload progress. The
 * upload follows the state's button flag; [enabled] turns all the actions off.
 */
@Composable
fun CustomerServiceContent(
    dfuState: DfuDevModeUiState,
    onDfuFileClick: () -> Unit,
    onMetadataFileClick: () -> Unit,
    onUploadClick: () -> Unit,
    onStartDfuClick: () -> Unit,
    enabled: Boolean,
) {
    val progress = dfuState.progressStateFlow.collectAsState().value
    val uploadEnabled = dfuState.buttonEnabled.collectAsState().value == true
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        TextLeftRight(left = "Firmware", right = dfuState.actualFirmwareVersion)
        TextLeftRight(left = "DFU file", right = dfuState.dfuFileName)
        PrimaryButton(text = "Choose DFU file", modifier = Modifier.fillMaxWidth(), enabled = enabled) { onDfuFileClick() }
        TextLeftRight(left = "Metadata file", right = dfuState.metadataFileName)
        PrimaryButton(text = "Choose metadata file", modifier = Modifier.fillMaxWidth(), enabled = enabled) { onMetadataFileClick() }
        PrimaryButton(text = "Upload", modifier = Modifier.fillMaxWidth(), enabled = enabled && uploadEnabled) { onUploadClick() }
        PrimaryButton(text = "Update to the latest firmware", modifier = Modifier.fillMaxWidth(), enabled = enabled) { onStartDfuClick() }
        TextLeftRight(left = "Progress", right = progress?.toString() ?: "")
    }
}
