// RequiredTextField's focus listener: keeps whether the field has focus, shows the error when the field loses
// focus with blank text, and hands the focus to the caller's onFocusChange.
package ee

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class RequiredFieldFocusListener(
    private val focused: MutableState<Any?>,
    private val text: MutableState<Any?>,
    private val onFocusChange: ((Any?) -> Any?)?,
    private val error: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as FocusState
        val wasFocused = focused.value == true
        focused.value = state.isFocused
        if (wasFocused && !state.isFocused) {
            error.value = (text.value as String?).isNullOrBlank()
        }
        onFocusChange?.invoke(state.isFocused)
    }
}
