/*
 * Restart lambda that calls EnergyLabel again with the captured label and both long values. It
 * passes the captured flags with bit 0 set and ignores the incoming changed value.
 */
package lightlevel

import androidx.compose.runtime.Composer
import app.user.dao.AppUtils
import composeutil.ChangedFlags

internal class TextLambda(
    private val labelId: String,
    private val descriptionId: Long,
    private val textColor: Long,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.EnergyLabel(labelId, descriptionId, textColor, composer, ChangedFlags.update(changedFlags or 1))
    }
}
