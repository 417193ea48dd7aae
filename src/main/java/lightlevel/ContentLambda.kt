package lightlevel

import androidx.compose.runtime.Composer
import app.user.dao.AppUtils
import composeutil.ChangedFlags

/**
 * Holds a composable body that calls LightLevelWidget with its captured arguments; the incoming
 * changed value is ignored.
 */
internal class ContentLambda(
    private val changedFlags: Int,
    private val energyValue: Long,
    private val temperature: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Restarts the composable with the stored flags forced to recompose.
        AppUtils.LightLevelWidget(energyValue, temperature, composer, ChangedFlags.update(changedFlags or 1))
    }
}
