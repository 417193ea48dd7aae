/*
 * Composable content lambda that builds a modifier chain from the captured state, fill and
 * drawColor, and a second lambda from color, content and changed. It then passes both, with shape
 * and color, to one composable call. The incoming changedFlags only decide whether to skip.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class BoxContent(
    val shape: Shape,
    val color: Long,
    val changed: Int,
    val state: State<*>,
    val fill: h1.g0_2,
    val drawColor: Long,
    val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Nothing changed and recomposition may be skipped.
        if ((changedFlags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.draw.a_2.f(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d.h(androidx.compose.ui.draw.a_2.c(Modifier)),
                    3f
                ),
                v.p1_2(state, fill, drawColor, 11)
            )
            val surfaceContent = ya.a_2.B(
                composer,
                -1354439180,
                androidx.compose.material3.p_2(color, content, changed, 1)
            )
            // The flags come from the captured changed value, not from changedFlags. For example,
            // changed = 0x1C0 gives (0x7 and 0x70) = 0, or 0x180000, or 0x180, so 0x180180 is
            // passed.
            db.d.o(
                modifier,
                shape,
                color,
                0L,
                null,
                0.0F,
                surfaceContent,
                composer,
                ((changed shr 6) and 0x70) or 0x180000 or (changed and 0x380),
                56
            )
        }
    }
}
