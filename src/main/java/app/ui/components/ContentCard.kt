/*
 * Supplies two settings building blocks: a flat card that stacks whatever column content it is
 * given, and a full-width tappable row with a title and an optional trailing icon.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A flat card ([shape], [backgroundColor]) that stacks its [content] in a column. */
@Composable
fun ContentCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(14.dp),
    backgroundColor: Color = AppTheme.colors.cardBackground,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Elevation 0.dp keeps the card flat, with no shadow; the caller's modifier sizes the Card,
    // not the inner Column.
    Card(modifier = modifier, shape = shape, backgroundColor = backgroundColor, elevation = 0.dp) {
        Column(content = content)
    }
}

/** One tappable settings row: [title] at the start and, when given, [trailingIcon] at the end. */
@Composable
fun SettingsItem(
    title: String,
    trailingIcon: Painter? = null,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit,
) {
    // Background and clickable come before padding, so the fill and the tap area also cover the
    // 16dp by 14dp inset.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all the width left over, which pushes the icon to the end
        // edge.
        Text(text = title, modifier = Modifier.weight(1f), style = AppTheme.typography.body, color = AppTheme.colors.textColor)
        if (trailingIcon != null) {
            // Color.Unspecified leaves the painter's own colors untinted, and the null description
            // makes screen readers skip the icon.
            Icon(painter = trailingIcon, contentDescription = null, tint = Color.Unspecified)
        }
    }
}
