// The outline WatchStatusViews.drawWatchStatus draws around the watch: a rounded rectangle stroked [width]
// wide with [pathEffect] (dashes that run, rounded corners) in the (animated) connection-state colour.
package x

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class WatchOutline(
    private val width: Float,
    private val pathEffect: PathEffect,
    private val color: State<*>,
    private val which: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(
            color = (color.value as h1.r_2).toColor(),
            style = Stroke(width = width, pathEffect = pathEffect),
        )
    }
}
