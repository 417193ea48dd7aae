// RequiredTextField's Done action: hides the software keyboard and clears the focus.
package activitydetail

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val which: Int,
) : (KeyboardActionScope) -> Unit {
    /**
     * With no keyboard controller, the hide is skipped but focus is still cleared.
     */
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        // False does not force the clear, so a component that has captured focus keeps it.
        focusManager.clearFocus(false)
    }
}
