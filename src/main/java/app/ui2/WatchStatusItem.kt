/*
 * Draws one row of a selectable watch list, with the name on the left and a radio button at the
 * row's end showing whether this watch is chosen.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alarm2.SortableWatch
import theme.AppTheme

/** One watch of a watch list: its name, with a mark when it is the [selected] one. */
@Composable
fun WatchStatusItem(watch: SortableWatch, selected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the name all the width the radio button leaves, which pushes the button
        // to the end.
        Text(
            text = watch.name,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
        // With onClick null the button only shows the state and does not respond to taps itself.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.primary),
        )
    }
}
