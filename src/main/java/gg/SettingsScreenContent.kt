@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package gg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.device2.DfuDevModeUiState
import app.settings.units.UnitsFormatUiState
import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.dfudevmode.DfuDevModeFragment
import com.fenbetia.chronosnba.presentation.feature.settings.unitsformats.UnitsFormatsFragment

/**
 * Settings screens' content inside their screen frames. Kind 0 is the firmware developer-mode screen
 * for its UI state; kind 5 the units and formats screen for the Compose state holding its UI state.
 */
class SettingsScreenContent(private val kind: Int, private val owner: Any, private val state: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = when (kind) {
            0 -> {
                val fragment = owner as DfuDevModeFragment
                { DfuDevModeFragment.devModeContent(fragment, state as DfuDevModeUiState) }
            }
            else -> {
                val fragment = owner as UnitsFormatsFragment
                { fragment.renderScreen((state as State<*>).value as UnitsFormatUiState) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
