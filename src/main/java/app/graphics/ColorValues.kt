// Helpers on packed androidx.compose.ui.graphics.Color values, as the Java callers hold them (long).
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** Whether two packed colours are the same colour (Color's own equality). */
    @JvmStatic
    fun isEqualLong(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** The packed colour as Color prints it (its components and colour space). */
    @JvmStatic
    fun longToString(value: Long): String = Color(value.toULong()).toString()
}
