/*
 * Holds the arguments of one composable call so it can run later as a (Composer, Int) function.
 * invoke forwards to render, which picks ComposeUtils.renderWithState or renderWithScope by kind
 * and passes the same captured values to either.
 */
package ui.render

import app.compose.ComposeUtils
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.foundation.pager.PagerState as PageScrollState
import androidx.compose.runtime.Composer

class ComposableSlotLambda(
    val arg0: Any,
    val arg1: Int,
    val arg2: Modifier2,
    val arg3: Function1<Int, Int>,
    val arg4: Long,
    val arg5: Long,
    val arg6: Float,
    val arg7: Float,
    val arg8: Float,
    val arg9: Shape,
    val arg10: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // kind 0 needs arg0 to be a PageScrollState; any other kind needs an AnimatedScope,
        // otherwise the cast throws.
        when (kind) {
            // arg10 or 1 forces the lowest bit on before updateFlags, e.g. 4 becomes 5 and 5 stays
            // 5.
            0 -> ComposeUtils.renderWithState(
                arg0 as PageScrollState,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                composer,
                ComposeUtils.updateFlags(arg10 or 1),
                defaultFlags,
            )
            else -> ComposeUtils.renderWithScope(
                arg0 as AnimatedScope,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                composer,
                ComposeUtils.updateFlags(arg10 or 1),
                defaultFlags,
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
