/*
 * Restart lambda that calls one of two content functions, chosen by kind, for the stored state. It
 * passes the captured flags with bit 0 set through ChangedFlags.update and ignores the incoming
 * changed value.
 */
package lightlevel

import androidx.compose.runtime.Composer
import app.user.dao.AppUtils
import composeutil.ChangedFlags

internal class PreviewLambda(
    private val labelId: LightLevelUiState,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppUtils.WidgetDialog(labelId, composer, ChangedFlags.update(changedFlags or 1))
            else -> AppUtils.FirmwareUpdateNotice(labelId, composer, ChangedFlags.update(changedFlags or 1))
        }
    }
}
