// Hands on to androidx.compose.foundation.shape's shared shapes.
package shapes

import androidx.compose.foundation.shape.CornerSize

object Shapes {
    /** CircleShape: every corner at 50 percent. */
    @JvmField
    val circle: RoundedShape = CornerSize(50).let { RoundedShape(it, it, it, it) }
}
