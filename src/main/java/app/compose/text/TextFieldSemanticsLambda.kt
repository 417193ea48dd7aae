/*
 * Semantics block for a text field. It publishes the field's IME action, editable text and
 * selection range, and marks the node disabled when isFocusedEnabled is false. It then registers
 * handlers for layout lookup, set text, insert text, set selection, IME action, click and long
 * click. Copy, cut and paste are offered only when the selection and flags allow them. All
 * handlers share one TextFieldState, so actions from accessibility services act on the same state
 * the field draws.
 */
package app.compose.text

import actions.ImeActionHandler
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.copyText
import androidx.compose.ui.semantics.cutText
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.imeAction
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.pasteText
import androidx.compose.ui.semantics.performImeAction
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import edit.SetTextHandler
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionManager

class TextFieldSemanticsLambda(
    val textFieldValue: ImeOptions,
    val textLayoutResult: TransformedText,
    val visualTransformation: TextFieldValue,
    val isFocusedEnabled: Boolean,
    val singleLine: Boolean,
    val state: TextFieldState,
    val offsetMapping: OffsetMapping,
    val onValueChange: SelectionManager,
    val cursorBrush: FocusRequester
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The action comes from the ImeOptions held in textFieldValue, despite that field's name.
        semantics.imeAction = this.textFieldValue.imeAction
        // The editable text is the TransformedText's text, not the raw field value.
        semantics.editableText = this.textLayoutResult.text
        // The range is the selection of the TextFieldValue held in visualTransformation.
        semantics.textSelectionRange = this.visualTransformation.selection
        // The same flag also gates cut and paste below and is handed to the set-text and insert
        // handlers.
        if (!this.isFocusedEnabled) {
            semantics.disabled()
        }
        // New handler objects are built each time this block runs, each capturing the current
        // state and flags.
        semantics.getTextLayoutResult(action = LayoutResultHandler(this.state, 1))
        semantics.setText(action = SetTextHandler(this.singleLine, this.isFocusedEnabled, this.state, semantics))
        semantics.insertTextAtCursor(
            action = InsertTextHandler(this.singleLine, this.isFocusedEnabled, this.state, semantics, this.visualTransformation)
        )
        semantics.setSelection(
            action = SetSelectionHandler(this.state, this.onValueChange, this.offsetMapping, this.visualTransformation, this.isFocusedEnabled)
        )
        semantics.performImeAction(action = ImeActionHandler(6, this.state, this.textFieldValue))
        semantics.onClick(label = null, action = ClickHandler(this.state, this.cursorBrush, this.singleLine, 0))
        // Long click is registered whatever the enabled flag or the selection.
        semantics.onLongClick(action = SelectionManagerHandler(this.onValueChange, 1))
        // Copy needs a non-empty selection, e.g. selection 2..5 offers copy while 3..3 does not.
        if (!this.visualTransformation.selection.collapsed) {
            semantics.copyText(action = SelectionManagerHandler(this.onValueChange, 2))
            if (this.isFocusedEnabled && !this.singleLine) {
                // Cut additionally needs isFocusedEnabled to be true and singleLine to be false.
                semantics.cutText(action = SelectionManagerHandler(this.onValueChange, 3))
            }
        }
        if (this.isFocusedEnabled && !this.singleLine) {
            // Paste does not depend on the selection; it follows the same isFocusedEnabled and
            // singleLine conditions as cut.
            semantics.pasteText(action = SelectionManagerHandler(this.onValueChange, 0))
        }
    }
}
