/*
 * Draws the dashboard's empty state: a round button that starts pairing and a speech-bubble hint
 * under it, both using the same add-watch text. The button derives one tint from enabled and
 * shares it between border and icon, so both dim together. Neither composable holds state; the
 * caller supplies enabled and the click action.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/**
 * Round button that starts pairing a watch, shown while no watch is paired. A disabled button is
 * drawn dimmed and ignores clicks.
 */
@Composable
fun AddWatchButton(enabled: Boolean, onClick: () -> Unit) {
    // One colour for both the border and the icon, so a disabled button dims as a whole.
    val tint = if (enabled) AppTheme.colors.accent else AppTheme.colors.disabled
    // Clip comes before background and clickable, so the fill and the ripple stay circular; the
    // 88.dp circle sits inside 8.dp padding, a 104.dp footprint. clickable(enabled = false) drops
    // taps.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .size(88.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.cardBackground)
            .border(2.dp, tint, CircleShape)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The icon is centred by the box; its description reuses the hint text, so screen readers
        // announce the action.
        Icon(
            painter = painterResource(R.drawable.ic_watch_empty),
            contentDescription = stringResource(R.string.DashboardScreen_Label_EmptyWidgetAddWatch),
            tint = tint,
            modifier = Modifier.size(48.dp),
        )
    }
}

/** Speech-bubble hint under the add-watch button, telling the user to pair a watch. */
@Composable
fun AddWatchHint() {
    // The column centres the bubble horizontally under the button.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        // The first padding pushes the bubble 56.dp down; after clip and background, the second
        // padding insets the text inside the rounded bubble.
        Text(
            text = stringResource(R.string.DashboardScreen_Label_EmptyWidgetAddWatch),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 56.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppTheme.colors.cardBackground)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}
