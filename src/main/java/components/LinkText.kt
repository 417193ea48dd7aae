/*
 * Renders one LinkItem as tappable underlined text, with the click added after the item's own
 * modifier.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import widgets.LinkItem

/** [link]'s text in [color], underlined; a tap calls [onClick]. */
@Composable
fun LinkText(
    color: Color,
    style: TextStyle,
    link: LinkItem,
    onClick: () -> Unit,
) {
    // Underline goes onto a copy of style, so the caller's style is left unchanged and its other
    // settings carry over.
    Text(
        text = link.text,
        modifier = link.modifier.clickable { onClick() },
        color = color,
        style = style.copy(textDecoration = TextDecoration.Underline),
    )
}
