package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Forwards a new value, also storing it locally when no [externalState] is given. */
class BooleanStateSetter(
    val externalState: State<*>?,
    val onChange: (Boolean) -> Unit,
    val localState: MutableState<Boolean>,
    val mode: Int
) : (Boolean) -> Unit {
    /**
     * When [externalState] is present the caller owns the value, so only onChange runs. Otherwise
     * the local state is written first.
     */
    private fun applyValue(value: Boolean) {
        if (externalState == null) {
            localState.value = value
        }
        onChange(value)
    }

    fun dispatch(value: Boolean) {
        // Every mode applies the value the same way.
        when(mode) {
            else -> applyValue(value)
        }
    }

    override fun invoke(value: Boolean) {
        dispatch(value)
    }
}
