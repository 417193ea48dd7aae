// A shape with rounded corners: hands on to androidx.compose.foundation.shape.RoundedCornerShape.
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Corners in the order topStart, topEnd, bottomEnd, bottomStart, as RoundedCornerShape takes them. */
class RoundedShape private constructor(private val shape: RoundedCornerShape) : Shape by shape {

    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))

    override fun equals(other: Any?): Boolean = other is RoundedShape && other.shape == shape

    override fun hashCode(): Int = shape.hashCode()

    override fun toString(): String = shape.toString()
}
