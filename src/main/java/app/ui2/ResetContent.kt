package app.ui2

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags

/** Re-runs the composable with the captured arguments when its scope restarts. */
class ResetContent(val id: Int, val changed: Int, val color: Long) : (Composer, Int) -> Unit {
    /**
     * [changedFlags] is ignored; the lowest bit forces the restarted call to run.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        ColoredResource(id, color, composer, flags)
    }
}
