package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dorvirix.SuccessState
import app.dorvirix.DorviRixContentState

internal class DrawDashedLine(private val style: DorviRixContentState,
    private val segmentCount: Int,
    colorValue: Long,
    private val strokeWidth: Float,
) : (DrawScope) -> Unit {

    // Taken packed, as the Java chart holds it; a Color parameter would hide the constructor from Java.
    private val color = Color(colorValue.toULong())

    override fun invoke(drawBehind: DrawScope) {
        // One line per segment for the success style, otherwise a single baseline at the bottom
        if (style == SuccessState.INSTANCE) {
            for (i in 1..segmentCount) {
                // Line i sits at height / segmentCount * i, e.g. height 300 with 3 segments gives
                // y = 100, 200, 300. The last one is on the bottom edge, and segmentCount 0 draws
                // nothing.
                val y = drawBehind.size.height / segmentCount * i
                drawBehind.drawLine(
                    color = color,
                    start = Offset(0f, y),
                    end = Offset(drawBehind.size.width, y),
                    strokeWidth = strokeWidth
                )
            }
        } else {
            drawBehind.drawLine(
                color = color,
                start = Offset(0f, drawBehind.size.height),
                end = Offset(drawBehind.size.width, drawBehind.size.height),
                strokeWidth = strokeWidth
            )
        }
    }
}
