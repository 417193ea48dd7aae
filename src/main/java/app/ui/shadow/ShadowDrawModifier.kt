/*
 * Draws a rounded-rectangle shadow over the whole draw area: a paint with a transparent fill
 * carries a shadow layer blurred by radius and shifted by the x and y offsets, with every Dp
 * turned into pixels by the draw scope's density.
 */
package app.ui.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ShadowDrawModifier(
    private val color: Color,
    private val alpha: Float,
    private val radius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val spacing: Dp
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Keeps the color's RGB but replaces its alpha, so alpha 0.5 gives a half-opaque shadow
        // whatever the original alpha was.
        val shadowColor = color.copy(alpha = alpha).toArgb()
        val transparent = color.copy(alpha = 0f).toArgb()

        drawScope.drawContext.canvas.apply {
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The fill is transparent so only the shadow layer is visible.
            frameworkPaint.setColor(transparent)
            frameworkPaint.setShadowLayer(
                with(drawScope) { radius.toPx() },
                with(drawScope) { offsetX.toPx() },
                with(drawScope) { offsetY.toPx() },
                shadowColor
            )

            val width = drawScope.size.width
            val height = drawScope.size.height
            // The rectangle spans from the origin to the full size, with spacing used as both
            // corner radii; at density 2, a spacing of 4.dp gives 8-pixel corners.
            drawRoundRect(
                0f,
                0f,
                width,
                height,
                with(drawScope) { spacing.toPx() },
                with(drawScope) { spacing.toPx() },
                paint
            )
        }
    }
}
