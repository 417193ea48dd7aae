package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** A line along the bottom edge of what is drawn, in [color] (a Compose colour's packed value). */
fun DrawScope.drawUnderline(color: Long) {
    val y = size.height - 1.dp.toPx()
    drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), strokeWidth = 2.dp.toPx())
}
