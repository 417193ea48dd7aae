/*
 * Draws a rounded-rectangle fill from a brush in one of three ways. With skipClip it fills the
 * whole area. When the corner x value is below fadeThreshold, it clips to an inset rectangle
 * first. Otherwise it draws at the stored offset and size with a stroke style.
 */
package app.ui.compose3

import androidx.compose.foundation.a_2
import androidx.compose.ui.node.LayoutNodeDrawScope as e0_2
import drawing.DrawOps
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as DrawTarget
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.geometry.CornerRadius as CornerValue
import androidx.compose.ui.geometry.Size as SizeValue
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Brush as FillSource

class DrawWithContentLambda(
    val skipClip: Boolean,
    val painter: FillSource,
    val colorValue: Long,
    val fadeThreshold: Float,
    val inset: Float,
    val srcOffset: Long,
    val srcSize: Long,
    val colorFilter: StrokeStyle
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = p1 as DrawTarget
        val scope = target as e0_2
        scope.a()
        // colorValue is used here as the packed corner value, which is also what CornerValue.x
        // reads below.
        if (skipClip) {
            DrawOps.drawRoundedRect(target, painter, 0L, 0L, colorValue, null, 246)
        } else if (CornerValue.x(colorValue) < fadeThreshold) {
            // Draw inside a clip region inset on every side
            val left = inset
            // For a 100 by 50 area with inset 4, the clip rectangle runs from (4,4) to (96,46).
            val width = SizeValue.width(scope.i())
            val bottom = SizeValue.height(scope.i()) - inset
            val brush = painter
            val corner = colorValue
            val state = scope.a.drawState
            val savedSize = state.size()
            // save must pair with the restore below. The saved size is restored after the canvas
            // so later drawing sees the original size and no clip.
            state.canvas().save()
            state.transform.clipRect(left, left, width - inset, bottom, 0)
            DrawOps.drawRoundedRect(target, brush, 0L, 0L, corner, null, 246)
            state.canvas().restore()
            state.restoreSize(savedSize)
        } else {
            // Otherwise draws at srcOffset and srcSize, with the corner value derived by a_2.r
            // from colorValue and fadeThreshold, using colorFilter as the stroke style.
            DrawOps.drawRoundedRect(
                target, painter, srcOffset, srcSize, a_2.r(colorValue, fadeThreshold), colorFilter, 208
            )
        }
        return Unit
    }
}
