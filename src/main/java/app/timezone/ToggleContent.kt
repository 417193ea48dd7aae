/*
 * Builds the header shown above a timezone card outside dashboard mode: a reorder icon with the
 * card title on the left, a checked or unchecked image on the right, and a divider below. Its
 * widths are tied to blockHeightDp so the header lines up with the card row underneath. The
 * selection state is only read here, and no click handling is attached.
 */
package app.timezone

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import androidx.compose.material.Divider
import theme.AppTheme

/**
 * The receiver limits calls to the content of an AnimatedVisibility, which is where
 * SunProgressCard uses it.
 */
@Composable
fun AnimatedVisibilityScope.ToggleContent(blockHeightDp: Float, sunProgressCurrentValue: TimezoneWidgetUIState, sunProgress: TimezoneCardInput) {
    Column {
        // The padding sits outside widthIn, so the outer width is the inner minimum plus 20 dp.
        // With blockHeightDp = 300, the content is at least 280 dp and the row at least 300 dp,
        // matching the divider below.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .widthIn(min = (blockHeightDp - 20f).dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and title stay grouped with a 4 dp gap, and SpaceBetween keeps this group
            // at the start.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_up_down),
                    contentDescription = ""
                )
                Text(
                    color = AppTheme.colors.primary,
                    text = sunProgress.title,
                    style = AppTheme.typography.subtitle.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            // The image follows isSelected on every recomposition, so it changes as soon as the UI
            // state reports a new selection.
            Image(
                painter = if (sunProgressCurrentValue.isSelected) {
                    painterResource(id = R.drawable.checked_button)
                } else {
                    painterResource(id = R.drawable.unchecked_button)
                },
                contentDescription = ""
            )
        }
        // The divider has the same blockHeightDp minimum as the padded row, so both span the same
        // width.
        Divider(
            modifier = Modifier
                .widthIn(min = blockHeightDp.dp)
                .fillMaxWidth(),
            color = AppTheme.colors.divider,
        )
    }
}
