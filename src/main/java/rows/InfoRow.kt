/*
 * Lays out one full-width row that pushes the label to the start and the value to the end through
 * SpaceBetween, with 8 dp above and below. The caller's modifier comes first, so fillMaxWidth and
 * the padding are chained after it.
 */
package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A [label] on the left and its [value] on the right, the value in [valueColor]. */
@Composable
fun InfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = AppTheme.colors.textColor,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The label always uses the theme's text color; only the value follows valueColor, which
        // defaults to that same color.
        Text(text = label, color = AppTheme.colors.textColor, style = AppTheme.typography.body)
        Text(text = value, color = valueColor, style = AppTheme.typography.body)
    }
}
