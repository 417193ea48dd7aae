/*
 * A one-argument callback whose behaviour depends on kind. Kind 1 scales an incoming Size into a
 * MutableState, kind 0 feeds a frame time to a ValueHolder that is not yet ready, and any other
 * kind draws the content and then a bottom line.
 */
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ModifierLambda : Lambda<Unit>, (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val size = value as Size
                val newX = size.width * scale
                val newY = size.height * scale
                val current = (target as MutableState<Size>).value
                // Writes only when a dimension differs, so an unchanged result causes no state
                // write. For example, scale 2 turns 10 by 4 into 20 by 8.
                if (current.width != newX || current.height != newY) (target as MutableState<Size>).value =
                    Size(newX, newY)
            }

            0 -> {
                val p1 = (value as Number).toLong()
                val holder = target as ValueHolder
                // Once isReady reports true, later frame times are ignored.
                if (!holder.isReady()) {
                    holder.update(p1 / 1, scale)
                }
            }

            else -> {
                val canvas = value as ContentDrawScope
                canvas.drawContent()
                // Bottom line, drawn only for a non-zero width
                if (Dp(scale) != 0.dp) {
                    // scale is treated as a stroke width in dp converted with the density, so 2 at
                    // density 3 gives 6 px. The line is centered half a stroke above the bottom
                    // edge, so at height 100 y is 97.
                    val lineWidthPx = canvas.density * scale
                    val y = canvas.size.height - lineWidthPx / 2
                    canvas.drawLine(
                        (target as x.x_2).b,
                        Offset(0f, y),
                        Offset(canvas.size.width, y),
                        lineWidthPx
                    )
                }
            }
        }
    }

    val kind: Int
    val scale: Float
    val target: Any

    /**
     * This constructor always sets kind 0, storing the holder as target and the float as scale,
     * whatever the parameter names say.
     */
    constructor(scale: ValueHolder, target: Float) : super(1) {
        this.kind = 0
        this.target = scale
        this.scale = target
    }

    constructor(scale: Float, target: Any, kind: Int) : super(1) {
        this.kind = kind
        this.scale = scale
        this.target = target
    }
}
