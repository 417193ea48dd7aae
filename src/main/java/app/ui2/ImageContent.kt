/*
 * Holds every argument of one composable call and passes them on each invoke in constructor order,
 * with the composer placed before the flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import com.bumptech.glide.d

/** Re-runs the composable with the captured arguments when its scope restarts. */
class ImageContent(
    val text: String,
    val firstValue: Int,
    val onAction: () -> Unit,
    val secondValue: Int,
    val onClick: () -> Unit,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is ignored. The captured changed value, with bit 0 set, goes through
        // updateChangedFlags.
        d.B(
            text,
            firstValue,
            onAction,
            secondValue,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
