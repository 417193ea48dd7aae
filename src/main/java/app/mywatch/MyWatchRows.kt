// Rows of the my-watch screen: a label with a value (and optional icons) on one row, a label with a
// switch, the watch password's status row, the divider between rows, and the care and servicing
// page (the watch's user manual) opened in the browser.
package app.mywatch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.flow.Flow
import theme.AppTheme

/** The watch shown on the my-watch info block: its [device]'s id and firmware version. */
data class SelectedDeviceUiState(val device: Device) {
    /** A paired watch: its [id] and the [firmwareVersion] it reports (as the watch sends it). */
    data class Device(val id: String, val firmwareVersion: Flow<String>)
}

/** [leftText] at the start, [rightText] at the end with [rightPainter] after it; a tap calls [onClick]. */
@Composable
fun textLeftRight(
    leftText: String,
    rightText: String,
    rightPainter: Painter? = null,
    onClick: () -> Unit,
) = watchRow(leftText, rightText, AppTheme.colors.textSecondary, null, rightPainter, onClick)

/**
 * [labelText] (after [drawable] when given) at the start, [valueText] in [textColor] (a packed
 * colour; 0 for the theme's secondary text) and [arrowDrawable] at the end; a tap calls [onClick].
 */
@Composable
fun textLeftRight(
    labelText: String,
    valueText: String,
    textColor: Long = 0L,
    drawable: Painter? = null,
    arrowDrawable: Painter? = null,
    onClick: () -> Unit,
) = watchRow(
    labelText,
    valueText,
    if (textColor == 0L) AppTheme.colors.textSecondary else Color(textColor.toULong()),
    drawable,
    arrowDrawable,
    onClick,
)

@Composable
private fun watchRow(
    label: String,
    value: String,
    valueColor: Color,
    leadingIcon: Painter?,
    trailingIcon: Painter?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            Image(painter = leadingIcon, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        Text(text = label, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body, modifier = Modifier.weight(1f))
        Text(text = value, color = valueColor, style = AppTheme.typography.body, textAlign = TextAlign.End)
        if (trailingIcon != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = trailingIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
            )
        }
    }
}

/** [label] with a switch at the row's end showing [checked]; each change goes to [onCheckedChange]. */
@Composable
fun LabeledTextCard(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body, modifier = Modifier.weight(1f))
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = AppTheme.colors.primary, checkedTrackAlpha = 1f),
        )
    }
}

/** A full-width line of [thickness] between two rows. */
@Composable
fun HorizontalDivider(color: Color, modifier: Modifier = Modifier, thickness: Dp = 1.dp) {
    Divider(modifier = modifier.fillMaxWidth(), color = color, thickness = thickness)
}

/** The watch password row: whether the password is on ([isPasswordEnabled]); a tap calls [onClick]. */
@Composable
fun showWatchPasswordStatus(isPasswordEnabled: Boolean, arrowDrawable: Painter, onClick: () -> Unit) {
    textLeftRight(
        labelText = stringResource(R.string.WatchSettingWatchPasswordScreen_Title),
        valueText = stringResource(
            if (isPasswordEnabled) R.string.Common_Label_WatchPasswordStatusEnabled
            else R.string.Common_Label_WatchPasswordStatusDisabled,
        ),
        arrowDrawable = arrowDrawable,
        onClick = onClick,
    )
    HorizontalDivider(color = AppTheme.colors.divider)
}

/** Opens the care and servicing page ([url], the watch's user manual) in the browser. */
fun showCareServicingWebview(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No browser on the device: nothing to open the page with.
    }
}
