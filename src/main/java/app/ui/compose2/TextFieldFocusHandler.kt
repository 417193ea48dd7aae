/*
 * Replaces a text field's whole content with the given AnnotatedString when the field is editable.
 * When the field is neither read-only nor disabled, it either sends a delete-all command and then
 * a commit-text command through the active input session, or, with no session, reports a new
 * TextFieldValue through onValueChange. It returns true in both of these cases; otherwise it
 * returns false and leaves the field untouched.
 */
package app.ui.compose2

import androidx.compose.ui.text.AnnotatedString as f_2
import androidx.compose.ui.text.input.CommitTextCommand as c
import androidx.compose.ui.text.input.DeleteAllCommand as d
import androidx.compose.ui.text.input.TextFieldValue as d0_2
import androidx.compose.ui.text.input.EditCommand as g
import androidx.lifecycle.b1_2
import androidx.compose.foundation.text.LegacyTextFieldState as TextFieldStateHolder
import kotlin.jvm.internal.Lambda

class TextFieldFocusHandler(
    val readOnly: Boolean,
    val enabled: Boolean,
    fieldState: TextFieldStateHolder?,
    val payload: Any?
) : Lambda<Boolean>(1), Function1<f_2, Boolean> {

    /**
     * Stored untyped and cast back in invoke. It must be non-null whenever the field is editable,
     * because casting null to the holder type throws.
     */
    val state: Any? = fieldState

    override fun invoke(text: f_2): Boolean {
        val handled: Boolean
        if (!readOnly && enabled) {
            val fieldState = state as TextFieldStateHolder
            val session = fieldState.inputSession
            val onValueChange = fieldState.onValueChange
            // With an active input session the text goes through edit commands, otherwise the value is replaced directly
            val result = if (session != null) {
                // DeleteAllCommand runs first so the new text replaces the content instead of
                // extending it. newCursorPosition 1 puts the cursor just after the committed text.
                b1_2.i(listOf<g>(d(), c(text, 1)), fieldState.processor, onValueChange, session)
                Unit
            } else {
                null
            }
            // result is null exactly when there was no session, so the direct update runs only in
            // that case.
            if (result == null) {
                val value = text.text
                val length = value.length
                // Both selection arguments are the text length; for "hello" that is 5 and 5.
                onValueChange.invoke(d0_2(value, com.bumptech.glide.d.v(length, length)))
            }
            handled = true
        } else {
            handled = false
        }
        return handled
    }
}
