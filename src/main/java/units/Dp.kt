package units

import androidx.compose.ui.unit.Dp as ComposeDp

/**
 * Compose's Dp operations for Java callers, which hold a dp as a plain float (Dp is a value class,
 * and its own statics carry names Java cannot call).
 */
object Dp {
    /** Whether the two dp values are the same, as Dp's equals compares them. */
    @JvmStatic
    fun isSame(first: Float, second: Float): Boolean = ComposeDp(first) == ComposeDp(second)

    /** The dp value as Dp prints it, e.g. "8.0.dp". */
    @JvmStatic
    fun format(value: Float): String = ComposeDp(value).toString()
}
