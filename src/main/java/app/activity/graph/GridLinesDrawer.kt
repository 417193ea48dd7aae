package app.activity.graph

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the horizontal grid lines behind a bar chart's bars: one on the top edge, one across the
 * middle and one on the bottom edge, in [color] (packed) and [strokeWidth] pixels wide. [kind]
 * names the call site.
 */
class GridLinesDrawer(
    private val color: Long,
    private val strokeWidth: Float,
    private val kind: Int
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val lineColor = Color(color.toULong())
        val height = drawScope.size.height
        for (y in floatArrayOf(0f, height / 2, height)) {
            drawScope.drawLine(
                color = lineColor,
                start = Offset(0f, y),
                end = Offset(drawScope.size.width, y),
                strokeWidth = strokeWidth
            )
        }
    }
}
