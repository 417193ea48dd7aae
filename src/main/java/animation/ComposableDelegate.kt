/*
 * A two-argument composable lambda. When invoked, it passes its stored value to the holder, with
 * changed bit 0 set, through Content when kind is 0 and TargetContent otherwise.
 */
package animation

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import kotlin.jvm.internal.Lambda

class ComposableDelegate(
    val holder: ValueHolder,
    val value: Any?,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p1: Int) {
        when (kind) {
            0 -> holder.Content(value, composer, ComposeUtils.updateChangedFlags(changed or 1))
            else -> holder.TargetContent(value, composer, ComposeUtils.updateChangedFlags(changed or 1))
        }
    }
}
