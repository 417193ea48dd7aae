// SnapshotMutableIntStateImpl is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activitydetail

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableIntStateImpl as MutableIntStateImpl
import androidx.compose.runtime.MutableState

/**
 * Accepts a text edit only if it differs from the current text and is at most maxLength characters
 * long; otherwise no state changes. For example, with maxLength 10, an 11-character string is
 * ignored. An accepted edit is stored, the error flag is set to the inverse of onValueChange, and
 * the counter is set to the new length. The counter must be the runtime's int state implementation
 * for the cast to succeed.
 */
class TextLimitHandler(
  val maxLength: Int,
  val onValueChange: (String) -> Boolean,
  val textState: MutableState<String>,
  val errorState: MutableState<Boolean>,
  val lengthCounter: MutableIntState,
  val kind: Int,
) : (String) -> Unit {
  override fun invoke(filtered: String) = onTextChanged(filtered)

  private fun onTextChanged(filtered: String) {
    when (kind) {
      0 -> {
        if (filtered != textState.value && filtered.length <= maxLength) {
          textState.value = filtered
          errorState.value = !onValueChange(filtered)
          (lengthCounter as MutableIntStateImpl).setIntValue(textState.value.length)
        }
      }
      else -> {
        // Touches ReportAnIssueFragment so that its class is initialized.
        ReportAnIssueFragment.stability
        // Uses the same checks and updates as kind 0.
        if (filtered != textState.value && filtered.length <= maxLength) {
          textState.value = filtered
          errorState.value = !onValueChange(filtered)
          (lengthCounter as MutableIntStateImpl).setIntValue(textState.value.length)
        }
      }
    }
  }
}
