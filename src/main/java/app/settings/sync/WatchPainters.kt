package app.settings.sync

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * The compose painters WatchServices' brush helpers hand out, for the Java side (compose's colour is a
 * value class, which Java can't build or read): colours travel as their packed Long value.
 */
object WatchPainters {

    /** Draws nothing: the painter for a missing brush or an unspecified colour. */
    @JvmField
    val empty: Painter = object : Painter() {
        override val intrinsicSize: Size get() = Size.Unspecified
        override fun DrawScope.onDraw() {}
    }

    /** The packed colour of a solid brush. */
    @JvmStatic
    fun colorOf(brush: SolidColor): Long = brush.value.value.toLong()

    /** Fills with the packed colour. */
    @JvmStatic
    fun colorPainter(color: Long): Painter = ColorPainter(Color(color.toULong()))

    /** Fills with the shader brush at the given alpha. */
    @JvmStatic
    fun brushPainter(brush: ShaderBrush, alpha: Float): Painter = AlphaBrushPainter(brush, alpha)

    private class AlphaBrushPainter(brush: Brush, private val alpha: Float) : Painter() {
        private val inner = BrushPainter(brush)
        override val intrinsicSize: Size get() = inner.intrinsicSize
        override fun DrawScope.onDraw() {
            with(inner) { draw(size, alpha) }
        }
    }
}
