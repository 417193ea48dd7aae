/*
 * Updates Compose MutableState values for the login form. Kinds 0 and 1 both invert two Boolean
 * states. Any other kind sets the primary state to true and moves the text field's cursor to the
 * end. Each write notifies the composables that read these states.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class ToggleStateLambda(
    private val primaryState: MutableState<Boolean>,
    private val secondaryState: MutableState<Any>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                primaryState.value = !primaryState.value
                // secondaryState is typed Any, so it must hold a Boolean for kinds 0 and 1 and a
                // TextFieldValue otherwise; a mismatch throws ClassCastException.
                secondaryState.value = !(secondaryState.value as Boolean)
            }
            1 -> {
                primaryState.value = !primaryState.value
                secondaryState.value = !(secondaryState.value as Boolean)
            }
            else -> {
                primaryState.value = true
                val value = secondaryState.value as TextFieldValue
                // For the text "abc", length 3 gives TextRange(3, 3), a collapsed cursor after the
                // last character.
                val length = (secondaryState.value as TextFieldValue).text.length
                // Places the cursor at the end of the text
                secondaryState.value = value.copy(selection = TextRange(length, length))
            }
        }
    }
}
