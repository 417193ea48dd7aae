/*
 * Calls WidgetFrame for the stored state and modifier in one of two ways, chosen by kind. Kind 0
 * acts as a restart with bit 0 of the captured flags set, and other kinds act as content that may
 * skip.
 */
package lightlevel

import androidx.compose.runtime.Composer
import app.user.dao.AppUtils
import composeutil.ChangedFlags
import androidx.compose.ui.Modifier as WidgetModifier

internal class RenderLambda(
    private val labelId: LightLevelUiState,
    private val descriptionId: WidgetModifier,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                AppUtils.WidgetFrame(labelId, descriptionId, composer, ChangedFlags.update(changedFlags or 1))
            }
            else -> {
                // For example, changed 2 skips, but changed 3 does not, because 3 and 0xb gives 3.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes on only the first three-bit slot of the captured flags.
                AppUtils.WidgetFrame(labelId, descriptionId, composer, changedFlags and 0xe)
            }
        }
    }
}
