package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose Color operations for Java callers, which hold a color as its packed long (Color is a
 * value class, and its own statics carry names Java cannot call).
 */
object ContentScale {
    /** The packed value of an unspecified color: the caller's default when it passes none. */
    @JvmField
    val DEFAULT_COLOR: Long = Color.Unspecified.value.toLong()

    /** Whether the two packed colors are the same color, as Color's equals compares them. */
    @JvmStatic
    fun equalsImpl(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The packed color as Color prints it, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun toStringImpl(color: Long): String = Color(color.toULong()).toString()
}
