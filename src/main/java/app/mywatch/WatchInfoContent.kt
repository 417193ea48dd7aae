/*
 * Shows the selected watch's ID and firmware version as two rows split by a divider, recomposing
 * whenever the firmware flow emits.
 */
package app.mywatch

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.appColors
import com.tissotwatches.smartwatch.solar.R
import firmware.FirmwareParser

@Composable
fun WatchInfoContent(
    watch: SelectedDeviceUiState,
    onSettingsClick: () -> Unit
) {
    val rightIcon = painterResource(R.drawable.ic_arrow_right)
    // Until the flow emits, the parser receives the literal text "null" as its input.
    val firmwareString by watch.device.firmwareVersion.collectAsState("null")
    val version = FirmwareParser.parse(firmwareString)

    textLeftRight(
        leftText = stringResource(R.string.WatchSettingScreen_Label_WatchID),
        rightText = watch.device.id,
        onClick = {}
    )
    Divider(color = appColors().divider)
    // Only this row shows the arrow icon and passes taps to onSettingsClick, while taps on the ID
    // row do nothing.
    textLeftRight(
        leftText = stringResource(R.string.WatchSettingFirmwareScreen_Label_FirmwareVersion),
        rightText = "${version.major}.${version.minor}.${version.patch}",
        rightPainter = rightIcon,
        onClick = { onSettingsClick() },
        )
}
