// FocusOwner is internal to Compose's UI module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Kind 9 expects an Offset and ignores it; every other kind expects a KeyboardActionScope, so a
 * mismatched argument fails at the cast.
 */
class FocusAction(val focusRequester: FocusManager, val kind: Int) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kind) {
      9 -> {
        // The offset argument is unused.
        arg as Offset
        focusRequester.clearFocus()
      }
      else -> applyFocusAction(arg as KeyboardActionScope)
    }
  }

  /**
   * Kinds 0, 5 and 7 move focus in direction 1. Kinds 1, 3, 4, 6, 8 and 10 use the FocusOwner
   * clearFocus with both flags true. The rest use the public clearFocus. The FocusOwner cases
   * require the manager to also be a FocusOwner, and the scope is never read.
   */
  private fun applyFocusAction(focusState: KeyboardActionScope) {
    when (kind) {
      0 -> (focusRequester as FocusOwner).moveFocus(1)
      1 -> (focusRequester as FocusOwner).clearFocus(true, true)
      2 -> focusRequester.clearFocus()
      3 -> (focusRequester as FocusOwner).clearFocus(true, true)
      4 -> (focusRequester as FocusOwner).clearFocus(true, true)
      5 -> (focusRequester as FocusOwner).moveFocus(1)
      6 -> (focusRequester as FocusOwner).clearFocus(true, true)
      7 -> (focusRequester as FocusOwner).moveFocus(1)
      8 -> (focusRequester as FocusOwner).clearFocus(true, true)
      10 -> (focusRequester as FocusOwner).clearFocus(true, true)
      11 -> focusRequester.clearFocus()
      else -> focusRequester.clearFocus()
    }
  }
}
