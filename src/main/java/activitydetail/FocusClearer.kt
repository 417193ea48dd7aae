// FocusOwner is internal to Compose's UI module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Hides the software keyboard when a controller was given, then clears focus through the
 * FocusOwner call with both flags true. The kind and the action scope are never read, and the
 * manager must also be a FocusOwner.
 */
class FocusClearer(
  val keyboardController: SoftwareKeyboardController?,
  val focusRequester: FocusManager,
  val kind: Int,
) : (KeyboardActionScope) -> Unit {
  override fun invoke(focusState: KeyboardActionScope) = clearFocus(focusState)

  private fun clearFocus(focusState: KeyboardActionScope) {
    keyboardController?.hide()
    (focusRequester as FocusOwner).clearFocus(true, true)
  }
}
