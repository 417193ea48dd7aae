package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import com.bumptech.glide.d

/** Re-runs the composable with the captured arguments when its scope restarts. */
class PlayerStatsContent(
    val text: String,
    val number: Int,
    val secondaryText: String,
    val value: Long,
    val enabled: Boolean,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changed: Int,
    val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays one composable call with all captured arguments, from text through both callbacks,
     * in constructor order.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is unused. The captured changed value with bit 0 set goes through
        // updateChangedFlags.
        d.A(
            text,
            number,
            secondaryText,
            value,
            enabled,
            onFirstAction,
            onSecondAction,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
