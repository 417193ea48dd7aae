// Hands on to androidx.compose.material.Divider and androidx.compose.ui.graphics.RectangleShape.
package app.database

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Horizontal dividers. divider keeps Divider's parameter order with the composer passed in; a set
 * bit i of defaults gives parameter i its default (modifier, color, thickness, startIndent).
 */
object Dividers {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    /**
     * Only modifier and color are passed, so thickness and startIndent keep Divider's own
     * defaults.
     */
    @Composable
    fun Divider(modifier: Modifier = Modifier, color: Color) {
        androidx.compose.material.Divider(modifier = modifier, color = color)
    }

    /**
     * Example: defaults = 0x6 sets bits 1 and 2, so color and thickness fall back (theme color,
     * 1.dp) while modifier and startIndent are used as given; a null modifier also becomes the
     * plain Modifier.
     */
    @JvmStatic
    fun divider(
        modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // The same bit tests pick each argument; only the color bit needs a separate call, since
        // color is simply left out there.
        val content: @Composable () -> Unit = {
            if (defaults and 0x2 != 0) {
                // Bit 0x2 set: color is omitted, so Divider's default color applies.
                androidx.compose.material.Divider(
                    modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                    thickness = if (defaults and 0x4 != 0) 1.dp else thickness.dp,
                    startIndent = if (defaults and 0x8 != 0) 0.dp else startIndent.dp,
                )
            } else {
                androidx.compose.material.Divider(
                    modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier,
                    color = color,
                    thickness = if (defaults and 0x4 != 0) 1.dp else thickness.dp,
                    startIndent = if (defaults and 0x8 != 0) 0.dp else startIndent.dp,
                )
            }
        }
        // Runs content at once in the given composer, with 0 as its changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
