/*
 * Wraps one section of the alarm fragment's Compose UI as a (Composer, Int) lambda. It carries the
 * fragment, the AlarmUiState, a boolean MutableState, a coroutine scope and the modal bottom sheet
 * state into the render call. The kind picks the renderer: 0 the content column, 1 the screen, 2
 * the loading state, and anything else the repeat row. Kinds 1 and 2 call static AlarmFragment
 * functions that take the fragment as an argument, while the others call fragment instance
 * methods.
 */
package alarm

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import kotlinx.coroutines.CoroutineScope

internal class AlarmSectionComposable(
    private val fragment: AlarmFragment,
    private val state: AlarmUiState,
    private val stateHolder: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val hostState: ModalBottomSheetState,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes stateHolder before state, in the reverse order of the primary constructor, and always
     * builds kind 2, the loading-state renderer.
     */
    constructor(
        fragment: AlarmFragment,
        stateHolder: MutableState<Boolean>,
        state: AlarmUiState,
        scope: CoroutineScope,
        hostState: ModalBottomSheetState,
        flags: Int
    ) : this(fragment, state, stateHolder, scope, hostState, flags, 2)

    // Re-renders with the flags captured at creation; the incoming ones are not used.
    private fun renderSection(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updateChangedFlags, so every renderer gets a flag word with
        // that bit set.
        val changedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> fragment.renderContentColumn(
                changedFlags,
                hostState,
                composer,
                stateHolder,
                state,
                scope
            )
            1 -> AlarmFragment.renderScreen(
                changedFlags,
                hostState,
                composer,
                stateHolder,
                fragment,
                state,
                scope
            )
            2 -> AlarmFragment.renderLoadingState(
                changedFlags,
                hostState,
                composer,
                stateHolder,
                fragment,
                state,
                scope
            )
            else -> fragment.renderRepeatRow(changedFlags, hostState, composer, stateHolder, state, scope)
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        renderSection(composer, flags)
    }

}
