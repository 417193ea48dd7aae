/*
 * Stores the new text in one state and reports both texts to onChange, with the edited text first
 * for kind 0 and second for other kinds; it always returns true.
 */
package activitydetail

import androidx.compose.runtime.MutableState

class TextChangeHandler(
  val textState: MutableState<String>,
  val onChange: (String, String) -> Unit,
  val otherState: MutableState<String>,
  val kind: Int,
) : (String) -> Boolean {
  override fun invoke(newValue: String): Boolean {
    when (kind) {
      0 -> {
        textState.value = newValue
        onChange(textState.value, otherState.value)
      }
      else -> {
        textState.value = newValue
        onChange(otherState.value, textState.value)
      }
    }
    return true
  }
}
