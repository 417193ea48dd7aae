/*
 * Draws one picker entry, chosen from items by index, as single-line Text in the given colour and
 * style. It is shaped as the item slot a wheel picker calls with a box scope, the index, the
 * current page, a composer and flags.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class WheelPickerItem(
    private val items: List<String>,
    private val color: Color,
    private val textStyle: TextStyle,
    private val flags: Int,
) : (BoxScope, Int, Int, Composer, Int) -> Unit {
    override fun invoke(
        wheelPickerScope: BoxScope,
        index: Int,
        currentPage: Int,
        composer: Composer,
        changed: Int
    ) {
        // Indices past the end are clamped to the last item, so index 7 on a 5-item list shows
        // items[4]. The clamp applies only on the upper side. With an empty list the bound becomes
        // -1 and the lookup throws.
        val content: @Composable () -> Unit = {
        Text(
            text = items[index.coerceAtMost(items.size - 1)],
            color = color,
            maxLines = 1,
            style = textStyle
        )
        }
        // The composable body runs in the caller's composer, as a restart lambda's content does.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
