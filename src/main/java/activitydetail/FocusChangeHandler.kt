/*
 * One callback type serves two roles, chosen by kind. Kinds 0 to 2 track a text field's focus
 * through the focused, text and error states. Other kinds turn a zero-based day index into a
 * LocalDate, reading the year from textState and the month from errorState. The secondary
 * constructors differ only in argument order and fix kind to 1 or 3.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment
import androidx.compose.runtime.MutableState
import detail.DetailComposables
import androidx.compose.ui.focus.FocusState
import java.time.LocalDate

class FocusChangeHandler(
  val kind: Int,
  val focusedState: MutableState<Any?>,
  val textState: MutableState<Any?>,
  val errorState: MutableState<Any?>,
  val onValueChanged: ((Any?) -> Any?)?,
) : (Any?) -> Unit {
  constructor(
    focusedState: MutableState<Any?>,
    textState: MutableState<Any?>,
    onValueChanged: ((Any?) -> Any?)?,
    errorState: MutableState<Any?>,
  ) : this(
    kind = 1,
    focusedState = focusedState,
    textState = textState,
    errorState = errorState,
    onValueChanged = onValueChanged,
  )

  constructor(
    focusedState: MutableState<Any?>,
    onValueChanged: ((Any?) -> Any?)?,
    textState: MutableState<Any?>,
    errorState: MutableState<Any?>,
  ) : this(
    kind = 3,
    focusedState = focusedState,
    textState = textState,
    errorState = errorState,
    onValueChanged = onValueChanged,
  )

  override fun invoke(arg: Any?) {
    when (kind) {
      0,
      1,
      2 -> {
        // Focus changed on a text field.
        onFocusChanged(arg as FocusState)
      }
      else -> {
        // Builds the date from the selected day index.
        val day = (arg as Number).toInt()
        val year = DetailComposables.yearOf(textState)
        val month = DetailComposables.monthOf(errorState)
        val date = LocalDate.of(year, month, day + 1)
        focusedState.value = day + 1
        onValueChanged!!.invoke(date)
      }
    }
  }

  /**
   * Only an actual change of focus updates state. When focus is lost and the text is non-blank,
   * the callback gets false, and the error flag becomes true only if it returns exactly false; a
   * true, null or missing result clears the flag.
   */
  private fun onFocusChanged(focusState: FocusState) {
    when (kind) {
      0 -> {
        if ((focusedState.value as Boolean) != focusState.isFocused) {
          focusedState.value = focusState.isFocused
          if (!focusState.isFocused && (textState.value as String).isNotBlank()) {
            errorState.value = (onValueChanged?.invoke(focusState.isFocused) as Boolean?) == false
          }
        }
      }
      // Identical to kind 0, except that the text may be any CharSequence.
      1 -> {
        if ((focusedState.value as Boolean) != focusState.isFocused) {
          focusedState.value = focusState.isFocused
          if (!focusState.isFocused && (textState.value as CharSequence).isNotBlank()) {
            errorState.value = (onValueChanged?.invoke(focusState.isFocused) as Boolean?) == false
          }
        }
      }
      else -> {
        // Touches ReportAnIssueFragment so that its class is initialized.
        ReportAnIssueFragment.stability
        if ((focusedState.value as Boolean) != focusState.isFocused) {
          focusedState.value = focusState.isFocused
          if (!focusState.isFocused && (textState.value as String).isNotBlank()) {
            errorState.value = (onValueChanged?.invoke(focusState.isFocused) as Boolean?) == false
          }
        }
      }
    }
  }
}
