// The app's card: a raised surface with inner padding.
package cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** [content] on a card raised by [elevation], padded by [horizontalPadding] and [verticalPadding]. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 16.dp,
    elevation: Dp = 4.dp,
    content: @Composable () -> Unit,
) {
    Card(modifier = modifier, elevation = elevation, backgroundColor = AppTheme.colors.surface) {
        Box(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
            content()
        }
    }
}
