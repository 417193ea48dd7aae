/*
 * Two small composables for a graph card's row of stats: a labelled value and the line placed
 * between such items, both coloured from AppTheme.
 */
package app.activity.graph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** One of a graph card's stats: [label] above [value]. */
@Composable
internal fun StatItem(label: String, value: String) {
    Column {
        Text(text = label, color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        // The label's body style with only the weight raised to bold, so the label and value keep
        // the same size and differ only in colour and weight.
        Text(
            text = value,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/** The thin vertical line between two stats of a row. */
@Composable
internal fun StatDivider() {
    Box(modifier = Modifier.width(1.dp).height(24.dp).background(AppTheme.colors.divider))
}
