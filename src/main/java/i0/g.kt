// Hands on to androidx.compose.foundation.shape.RoundedCornerShapeKt (RoundedCornerShape in dp).
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun a(size: Number): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; bit i of mask leaves corner i at 0. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = Dp(if (mask and 1 != 0) 0f else topStart),
            topEnd = Dp(if (mask and 2 != 0) 0f else topEnd),
            bottomEnd = Dp(if (mask and 4 != 0) 0f else bottomEnd),
            bottomStart = Dp(if (mask and 8 != 0) 0f else bottomStart),
        )
}
