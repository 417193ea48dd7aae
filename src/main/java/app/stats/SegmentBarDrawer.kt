/*
 * Draws one arc per value, each in the color at the same index, so colors must have at least as
 * many entries as values. The shared offset carries each arc's start angle forward and is not
 * reset here, so a later call continues from the last end angle.
 */
package app.stats

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Ref

class SegmentBarDrawer(
    private val values: List<Float>,
    private val colors: List<Color>,
    private val xOffset: Ref.FloatRef,
    private val barSize: Size,
    private val strokeWidth: Float
) {
    fun DrawScope.drawBars() {
        values.forEachIndexed { i, value ->
            drawArc(
                color = colors[i],
                startAngle = xOffset.element,
                sweepAngle = value,
                useCenter = false,
                size = barSize,
                style = Stroke(strokeWidth)
            )

            // Example: values [90, 180] from offset 0 give arcs 0–90 and 90–270, and leave the
            // offset at 270.
            xOffset.element += value
        }
    }
}
