// Content of the developer menu's cards.
package contentlambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.ConnectedAppList
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuUIState
import components.PhoneTypeLabel
import components.SwitchRow

/**
 * [kind] picks the content: 20 is the developer-mode master switch (a change goes to the toggle
 * callback's master-switch index, 23), 19 one switch per connected app of welnoLiaNames (stored
 * under the app's name plus "_CONNECTED_APP" in the developer settings), 21 the watch details.
 */
class DeveloperMenuBody(
    @JvmField val kind: Int,
    @JvmField val uiState: DeveloperMenuUIState,
    @JvmField val fragment: DeveloperMenuFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
            when (kind) {
                19 -> ConnectedAppList(fragment, uiState.welnoLiaNames)
                21 -> uiState.watchDetails.forEach { (label, value) -> PhoneTypeLabel(label, value) }
                else -> SwitchRow(
                    "Developer Mode",
                    uiState.isDeveloperModeEnable,
                    onCheckedChange = DeveloperMenuToggleCallback(fragment, 23),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
