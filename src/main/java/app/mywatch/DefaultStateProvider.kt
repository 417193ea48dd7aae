/*
 * Supplies fresh initial values for remembered state, choosing by the integer kind passed in. Most
 * kinds go through a second lookup that builds a new MutableState, while kind 6 yields a plain
 * Int, kind 28 an Int state from ComposeHelpers, and unknown kinds Unit.
 */
package app.mywatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.timezone.ui.CancelButton
import app.ui.helpers.ComposeHelpers

/** Initial values for remembered state, selected by [kind]. */
internal class DefaultStateProvider(
    private val kind: Int,
) : () -> Any? {

    /**
     * Builds a new state holder on each call, so two callers never share one. Kind 26 has no
     * branch here and falls to else, so it gets a state holding CancelButton.INSTANCE.
     */
    private fun createDefaultState(): MutableState<*> = when (kind) {
        5 -> mutableStateOf(true)
        8 -> mutableStateOf("")
        9 -> mutableStateOf(false)
        10 -> mutableStateOf(false)
        11 -> mutableStateOf(false)
        12 -> mutableStateOf(false)
        13 -> mutableStateOf(0)
        15 -> mutableStateOf(false)
        16 -> mutableStateOf(false)
        24 -> mutableStateOf("")
        25 -> mutableStateOf(false)
        else -> mutableStateOf(CancelButton.INSTANCE)
    }

    /**
     * Callers get Any?, so they must know which type their kind yields. For example, kind 13 gives
     * MutableState holding 0, and kind 7 gives Unit.
     */
    override fun invoke(): Any? = when (kind) {
        5 -> {
            createDefaultState()
        }
        // A bare Int, not wrapped in state.
        6 -> 3
        8 -> {
            createDefaultState()
        }
        9 -> {
            createDefaultState()
        }
        10 -> {
            createDefaultState()
        }
        11 -> {
            createDefaultState()
        }
        12 -> {
            createDefaultState()
        }
        13 -> {
            createDefaultState()
        }
        15 -> {
            createDefaultState()
        }
        16 -> {
            createDefaultState()
        }
        24 -> {
            createDefaultState()
        }
        25 -> {
            createDefaultState()
        }
        // Reaches the else branch of createDefaultState.
        26 -> {
            createDefaultState()
        }
        // Int state built outside createDefaultState.
        28 -> ComposeHelpers.createIntState(0)
        else -> Unit
    }
}
