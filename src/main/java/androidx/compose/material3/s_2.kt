// Hands on to androidx.compose.material3.IconKt (Icon for a Painter); the tint is a packed Color.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object s_2 {
    /** Icon(painter, contentDescription, modifier, tint); bits 2 and 3 of the mask give modifier and tint their defaults. */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 0x4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 0x8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
