// Hands on to androidx.compose.ui.graphics.Color: a colour kept as its packed value (field a), with
// the value class's static helpers (d White, l Unspecified, b copy with alpha, c equals, i hashCode,
// j toString) under the names the callers use.
package h1

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {

    /** The compose colour this packed value stands for. */
    fun toColor(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = toColor().toString()

    companion object {
        /** Color.White, packed. */
        @JvmField
        val d: Long = Color.White.value.toLong()

        /** Color.Unspecified, packed. */
        @JvmField
        val l: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha = alpha) on a packed colour. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** True when both packed colours are the same. */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second

        /** The hash of a packed colour (Color.hashCode). */
        @JvmStatic
        fun i(color: Long): Int = Color(color.toULong()).hashCode()

        /** The text of a packed colour (Color.toString). */
        @JvmStatic
        fun j(color: Long): String = Color(color.toULong()).toString()
    }
}
