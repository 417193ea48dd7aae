// A corner size of a fixed number of dp, as androidx.compose.foundation.shape.CornerSize(Dp) builds.
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [size] dp, converted with the density the shape is drawn at; RoundedCornerShape clamps it to the shape. */
class DpCornerSize(private val size: Float) : CornerSize {

    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.dp.toPx() }

    override fun toString(): String = "CornerSize(size = $size.dp)"

    override fun equals(other: Any?): Boolean = other is DpCornerSize && other.size == size

    override fun hashCode(): Int = size.hashCode()
}
