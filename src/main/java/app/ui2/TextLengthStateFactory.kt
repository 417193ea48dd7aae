/*
 * Creates a text field's starting state from its config, chosen by kind. Kind 0 gives whether the
 * text already reaches maxLength, kind 1 gives its length, and any other kind gives a
 * TextFieldValue holding the text.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.jobs.ApiConstants
import app.ui.model.TextFieldConfig

class TextLengthStateFactory(
    private val config: TextFieldConfig,
    private val kind: Int,
) : Function0<MutableState<*>> {
    override fun invoke(): MutableState<*> {
        return when (kind) {
            // With text "abc" and maxLength 3 the state starts as true. With maxLength 0 it is
            // always true.
            0 -> ApiConstants.createState(config.text.length >= config.maxLength)
            1 -> ApiConstants.createState(config.text.length)
            else -> ApiConstants.createState(TextFieldValue(config.text))
        }
    }
}
