/*
 * Applies a start and end offset pair as a text field selection and reports whether the value
 * changed. When isLtr is false the offsets are first mapped from transformed to original
 * positions. It then returns false if selection is not allowed or the range matches the captured
 * selection. Example: for text of length 5, start 1 and end 4 send selection 1..4 and return true,
 * while end 7 only clears the handles and returns false.
 */
package app.compose.text

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionController

class SetSelectionLambda(
    val textLayout: EditorState,
    val handleState: SelectionController,
    val transformation: OffsetMapping,
    val currentValue: TextFieldValue,
    val allowSelect: Boolean
) : Lambda<Boolean>(3), Function3<Int, Int, Boolean, Boolean> {
    override fun invoke(originalStart: Int, originalEnd: Int, isLtr: Boolean): Boolean {
        val start = if (!isLtr) transformation.transformedToOriginal(originalStart) else originalStart
        val end = if (!isLtr) transformation.transformedToOriginal(originalEnd) else originalEnd
        if (!allowSelect) {
            return false
        }
        // The comparison uses the value captured when this object was built, not any later value.
        val selection = currentValue.selection
        if (start == selection.start && end == selection.end) {
            return false
        }
        val text = currentValue.annotatedString
        if (minOf(start, end) >= 0 && maxOf(start, end) <= text.length) {
            // A non-empty range with isLtr false enters selection mode; any other in-range case
            // hides the toolbar and handles.
            if (!isLtr && start != end) {
                handleState.enterSelectionMode()
            } else {
                handleState.state?.showToolbar = false
                handleState.setHandleState(HandleState.None)
            }
            textLayout.onValueChange(TextFieldValue(text, TextRange(start, end)))
            return true
        }
        // Out-of-range selection: leave selection mode without changing the value.
        handleState.state?.showToolbar = false
        handleState.setHandleState(HandleState.None)
        return false
    }
}
