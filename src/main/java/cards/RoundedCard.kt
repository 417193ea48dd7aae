/*
 * Stacks the caller's rows in a column on a full-width card with 14 dp rounded corners, coloured
 * from the app theme's card background.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A full-width card with rounded corners whose [content] rows stack in a column. */
@Composable
fun RoundedCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first. The fill and the 16 by 8 dp padding are added after it,
    // so the padding sits outside the card's shape.
    Card(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(14.dp),
        backgroundColor = AppTheme.colors.cardBackground,
    ) {
        // The column adds no padding or spacing, so rows start at the card's edges.
        Column(content = content)
    }
}
