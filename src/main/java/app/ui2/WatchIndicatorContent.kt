// Content of WatchStatusViews.drawWatchIndicator's card: the watch's name, uppercased, at the card's start.
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale
import theme.AppTheme
import watchui.WatchItem

/**
 * Holds the watch whose name the card shows; the composition invokes it as the card's content.
 */
class WatchIndicatorContent(
    private val watch: WatchItem,
    private val which: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The box fills the whole card, insets the text 16 dp on each side and centres it
        // vertically at the start edge.
        val body: @Composable () -> Unit = {
            Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                // Locale.ROOT keeps the uppercasing the same in any device language; a name too
                // long for one line ends in an ellipsis.
                Text(
                    text = watch.name.uppercase(Locale.ROOT),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The body runs with changed flags 0; the flags passed to invoke are not handed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
