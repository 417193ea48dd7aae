/*
 * Draws a single watch card from a WatchListElementState. Plain fields are read directly, but the
 * battery level and the font-transfer status are flows collected as Compose state, so the card
 * recomposes whenever either of them emits. The connection state drives the border colour and the
 * status label, and it decides whether the battery row appears at all. A tap anywhere on the card
 * goes to the caller's onClick.
 */
package watch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/**
 * One watch of the dashboard's watch row: its picture, name, connection state and battery level,
 * with a star on the favourite watch. The connected watch gets an accent border.
 */
@Composable
fun WatchListItem(state: WatchListElementState, onClick: () -> Unit) {
    val connected = state.connectionStateApp == ConnectionStateApp.CONNECTED
    // The value stays null until the flow's first value arrives, so a freshly composed card shows
    // no battery row at first.
    val battery = state.batteryLevel.collectAsState(null).value
    // Comparing with == true also treats a null value as false, so only an explicit true switches
    // the label to the transfer message.
    val fontTransferring = state.fontTransferring.collectAsState(false).value == true
    // A single shape serves the clip, the background and the border, so the stroke follows the
    // same 14 dp corners the content is cut to.
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters here. Clip comes before background, so the fill stays inside the
    // corners. Clickable comes before padding, so the 12 dp inner margin is part of the tap
    // target.
    Column(
        modifier = Modifier
            .width(150.dp)
            .clip(shape)
            .background(AppTheme.colors.cardBackground)
            .border(1.dp, if (connected) AppTheme.colors.accent else AppTheme.colors.divider, shape)
            .clickable { onClick() }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A watch with no known type falls back to the empty-watch drawable. The name doubles as
        // the image's accessibility description.
        Image(
            painter = painterResource(state.watchType?.drawableRes ?: R.drawable.ic_watch_empty),
            contentDescription = state.name,
            modifier = Modifier.size(72.dp),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (state.isFavorite) {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_star_24),
                    contentDescription = null,
                    tint = AppTheme.colors.accent,
                    modifier = Modifier.size(16.dp),
                )
                // The 4 dp gap is added only together with the star, so a non-favourite name gets
                // no leading gap.
                Spacer(Modifier.width(4.dp))
            }
            // The name is limited to one line with the default overflow, so a long name is clipped
            // at the card's width.
            Text(text = state.name, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body, maxLines = 1)
        }
        Text(
            text = when {
                // A running font transfer takes precedence over the connection status, even while
                // the watch is connected or connecting.
                fontTransferring -> stringResource(R.string.Common_Label_FontTransferInProgress)
                else -> stringResource(
                    when (state.connectionStateApp) {
                        // This when has no else branch, so it must stay exhaustive over
                        // ConnectionStateApp. Adding a new state to that enum stops compilation
                        // until the state is mapped here.
                        ConnectionStateApp.CONNECTED -> R.string.Common_Label_WatchConnected
                        ConnectionStateApp.CONNECTING -> R.string.Common_Label_WatchConnecting
                        ConnectionStateApp.DISCONNECTED -> R.string.Common_Label_WatchDisconnected
                    }
                )
            },
            color = AppTheme.colors.description,
            style = AppTheme.typography.note,
        )
        // For example, a disconnected watch whose flow last reported 80 shows no battery row.
        if (connected && battery != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_battery),
                    contentDescription = null,
                    tint = AppTheme.colors.textPrimary,
                    modifier = Modifier.size(14.dp),
                )
                // The level is printed as it is, followed by a percent sign, so 80 becomes "80%".
                // No clamping is applied.
                Text(text = "$battery%", color = AppTheme.colors.textPrimary, style = AppTheme.typography.note)
            }
        }
    }
}
