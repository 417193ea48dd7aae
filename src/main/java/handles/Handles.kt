package handles

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.internal.createHandleImage

/** Size of a text selection handle. */
val HandleWidth = 25.dp
val HandleHeight = 25.dp

/** Which point of the handle popup sits at the handle's position. */
enum class HandleReferencePoint { TopLeft, TopRight, TopMiddle }

/** Places a handle popup so that its reference point lands on [offset] within the anchor. */
class HandlePositionProvider(
    private val handleReferencePoint: HandleReferencePoint,
    private val offset: IntOffset,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = anchorBounds.left + offset.x
        val y = anchorBounds.top + offset.y
        return when (handleReferencePoint) {
            HandleReferencePoint.TopLeft -> IntOffset(x, y)
            HandleReferencePoint.TopRight -> IntOffset(x - popupContentSize.width, y)
            HandleReferencePoint.TopMiddle -> IntOffset(x - popupContentSize.width / 2, y)
        }
    }
}

/**
 * Draws the selection handle in the selection colours' handle colour: a round handle with its
 * square corner towards the text, mirrored for a handle on the left of the selection.
 */
@Composable
fun Modifier.drawSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean): Modifier {
    val handleColor = LocalTextSelectionColors.current.handleColor
    val ltr = (direction == ResolvedTextDirection.Ltr && !handlesCrossed) || (direction == ResolvedTextDirection.Rtl && handlesCrossed)
    val isLeft = if (isStartHandle) ltr else !ltr
    return drawWithCache {
        val image = createHandleImage(this, size.width / 2)
        val colorFilter = ColorFilter.tint(handleColor)
        onDrawWithContent {
            drawContent()
            if (isLeft) {
                scale(scaleX = -1f, scaleY = 1f) { drawImage(image = image, colorFilter = colorFilter) }
            } else {
                drawImage(image = image, colorFilter = colorFilter)
            }
        }
    }
}
