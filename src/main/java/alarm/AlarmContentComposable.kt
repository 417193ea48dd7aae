/*
 * Wraps one piece of the alarm fragment's Compose UI as a (Composer, Int) lambda, passing the
 * captured AlarmUiState to one fragment renderer: kind 0 draws the enabled switch, kind 1 the name
 * field, and any other kind the sheet.
 */
package alarm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment

internal class AlarmContentComposable(
    private val fragment: AlarmFragment,
    private val state: AlarmUiState,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    // Re-renders with the flags captured at creation; the incoming ones are not used.
    private fun renderContent(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updateChangedFlags, so every renderer receives a flag word
        // with that bit set.
        val changedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> fragment.renderEnabledSwitch(state, composer, changedFlags)
            1 -> fragment.renderNameField(state, composer, changedFlags)
            else -> {
                val clonedFlags = updateChangedFlags(flags or 1)
                fragment.renderSheet(state, composer, clonedFlags)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }

}
