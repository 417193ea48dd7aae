/*
 * Turns horizontal drag deltas into a boolean stored in a shared MutableState, and can render
 * settings content from that state. As a function type it fits directly into the onHorizontalDrag
 * parameter of detectHorizontalDragGestures, and invoke forwards each call to onSwipeDelta.
 */
package alarm.list.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import components.DfuSettingsText
import dfu.DfuSettingsContent
import theme.AppTheme

class SwipeThresholdHandler(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(pointer: PointerInputChange, delta: Float) {
        onSwipeDelta(pointer, delta)
    }

    // A delta of 6 or more sets the state to false, one below -6 sets it to true.
    fun onSwipeDelta(pointer: PointerInputChange, delta: Float) {
        when (mode) {
            0 -> {
                // Deltas from -6 up to just under 6 leave the state unchanged. For example, 6.0
                // sets false, -6.0 changes nothing and -6.5 sets true.
                if (delta >= 6.0f) {
                    state.value = false
                } else if (delta < -6.0f) {
                    state.value = true
                }
            }
            else -> {
                if (delta >= 6.0f) {
                    state.value = false
                } else if (delta < -6.0f) {
                    state.value = true
                }
            }
        }
    }

    @Composable
    fun showContent() {
        when (mode) {
            // Only mode 2 wraps DfuSettingsContent in a Scaffold with a remembered scaffold state.
            // Other modes read a String from the MutableState held inside state.
            2 -> Scaffold(
                scaffoldState = rememberScaffoldState(),
                backgroundColor = AppTheme.colors.background
            ) { padding ->
                DfuSettingsContent(state, 2).Content(padding)
            }
            else -> DfuSettingsText((state.value as MutableState<*>).value as String)
        }
    }
}
