// The notifications screen's frames: its titled groups, its cards and its application rows.
package app.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.CardContainer
import components.SwitchRow

/** A settings group ([components.SettingsGroup]) [topPadding] below what precedes it and [bottomPadding] above what follows. */
@Composable
fun SettingsGroup(title: String, topPadding: Dp, bottomPadding: Dp, content: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = bottomPadding)) {
        components.SettingsGroup(title, topPadding) { content() }
    }
}

/** A card of [color] and [shape] ([CardContainer]) holding [content]. */
@Composable
fun SettingsCard(modifier: Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) {
    CardContainer(modifier = modifier, shape = shape, color = color) { content() }
}

/** An application's row: its icon (when there is one), its [title] and a switch showing [checked]. */
@Composable
fun AppToggleRow(icon: Bitmap?, title: String, checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(bitmap = icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(32.dp))
        }
        SwitchRow(title = title, checked = checked, onCheckedChange = { on: Boolean -> onCheckedChange(on) })
    }
}
