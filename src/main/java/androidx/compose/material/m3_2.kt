// Hands on to androidx.compose.material.IconKt (Icon for a Painter or an ImageVector); tints are packed Colors.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object m3_2 {
    /** Icon(painter, contentDescription, modifier, tint); bits 2 and 3 of the mask give modifier and tint their defaults. */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        run(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 0x8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                else Color(tint.toULong()),
            )
        }
    }

    /** Icon(imageVector, no description, tint). */
    @Composable
    @JvmStatic
    fun b(imageVector: ImageVector, tint: Long) {
        Icon(imageVector, null, tint = Color(tint.toULong()))
    }

    @JvmStatic
    fun b(imageVector: ImageVector, tint: Long, composer: Composer) {
        run(composer) { Icon(imageVector, null, tint = Color(tint.toULong())) }
    }

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
