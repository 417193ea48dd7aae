// RequiredTextField's keyboard actions that move focus: 5 to the next field, 6 to the previous one.
package ee

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusAction(
    private val focusManager: FocusManager,
    private val which: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(if (which == 5) FocusDirection.Next else FocusDirection.Previous)
    }
}
