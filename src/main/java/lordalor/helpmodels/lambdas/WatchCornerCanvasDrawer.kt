/*
 * Draws an outline in one color along the canvas edges: a top line from the centre toward the
 * left, rounded top-left, bottom-left and bottom-right corners, left and bottom edges, and a right
 * edge that stops partway up. Every stroke is 10 px wide and inset by half its width so it stays
 * inside the canvas.
 */
package lordalor.helpmodels.lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class WatchCornerCanvasDrawer(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val watchWidth = drawScope.size.width
        val watchHeight = drawScope.size.height
        val strokeWidth = 10f
        // A stroke centred 5 px from a border has its outer edge on that border.
        val inset = strokeWidth / 2
        val arcSize = 50f

        // Top
        drawScope.drawLine(
            color = color,
            start = Offset(watchWidth / 2, inset),
            end = Offset(arcSize, inset),
            strokeWidth = strokeWidth
        )
        // Quarter arc from 180 to 270 degrees, left to top, in a 100 by 100 box at the top-left
        // corner.
        drawScope.drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(arcSize * 2, arcSize * 2),
            style = Stroke(width = strokeWidth)
        )

        // Left
        drawScope.drawLine(
            color = color,
            start = Offset(inset, arcSize),
            end = Offset(inset, watchHeight - arcSize),
            strokeWidth = strokeWidth
        )
        // Bottom-left arc from 90 to 180 degrees, its box ending at height minus inset.
        drawScope.drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(inset, watchHeight - inset - arcSize * 2),
            size = Size(arcSize * 2, arcSize * 2),
            style = Stroke(width = strokeWidth)
        )

        // Bottom
        drawScope.drawLine(
            color = color,
            start = Offset(arcSize, watchHeight - inset),
            end = Offset(watchWidth - arcSize, watchHeight - inset),
            strokeWidth = strokeWidth
        )
        // Bottom-right arc from 0 to 90 degrees; the right edge after it runs from height minus 50
        // up to 60% of the height, so a height of 400 gives 350 to 240.
        drawScope.drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(watchWidth - arcSize * 2 - inset, watchHeight - inset - arcSize * 2),
            size = Size(arcSize * 2, arcSize * 2),
            style = Stroke(width = strokeWidth)
        )

        // Right
        drawScope.drawLine(
            color = color,
            start = Offset(watchWidth - inset, watchHeight - arcSize),
            end = Offset(watchWidth - inset, watchHeight / 10 * 6),
            strokeWidth = strokeWidth
        )
    }
}
