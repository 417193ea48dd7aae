/*
 * Handles a length-limited text field, and the constructor used picks the job. Mode 0 reacts to
 * focus changes and mode 1 reacts to value edits. Each field is stored as an untyped MutableState,
 * so what it holds depends on the mode. In mode 0, focusedState and selectionState hold booleans
 * and overflowState holds the TextFieldValue. In mode 1, focusedState holds the TextFieldValue,
 * selectionState the text length and overflowState a boolean.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.model.TextFieldConfig

@Suppress("UNCHECKED_CAST")
class FocusChangeHandler : (Any) -> Unit {
    // 0 handles focus changes, 1 handles edits of the field value
    private val kind: Int
    private val focusedState: MutableState<Any?>
    private val config: TextFieldConfig
    private val selectionState: MutableState<Any?>
    private val overflowState: MutableState<Any?>
    private val onValueChange: (String) -> Unit

    /**
     * Mode 0 constructor; invoke must then receive a FocusState.
     */
    constructor(
        focusedState: MutableState<Boolean>,
        config: TextFieldConfig,
        selectionState: MutableState<Boolean>,
        overflowState: MutableState<TextFieldValue>,
        onValueChange: (String) -> Unit,
    ) {
        kind = 0
        this.focusedState = focusedState as MutableState<Any?>
        this.config = config
        this.selectionState = selectionState as MutableState<Any?>
        this.overflowState = overflowState as MutableState<Any?>
        this.onValueChange = onValueChange
    }

    /**
     * Mode 1 constructor; invoke must then receive a TextFieldValue.
     */
    constructor(
        config: TextFieldConfig,
        focusedState: MutableState<TextFieldValue>,
        selectionState: MutableState<Int>,
        onValueChange: (String) -> Unit,
        overflowState: MutableState<Boolean>,
    ) {
        kind = 1
        this.config = config
        this.focusedState = focusedState as MutableState<Any?>
        this.selectionState = selectionState as MutableState<Any?>
        this.onValueChange = onValueChange
        this.overflowState = overflowState as MutableState<Any?>
    }

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val focusState = value as FocusState
                // Stays false when maxLength is 0 or less, even while the field has focus.
                focusedState.value = focusState.isFocused && config.maxLength > 0
                // On focus loss, report the text if it differs from the initial one or reporting is forced.
                if (!(selectionState.value as Boolean) && !focusState.hasFocus &&
                    (
                        config.text != (overflowState.value as TextFieldValue).text ||
                            config.flag
                        )
                ) onValueChange((overflowState.value as TextFieldValue).text)
                // Reset after every focus event, so a true value suppresses at most one report.
                selectionState.value = false
            }
            else -> {
                val fieldValue = value as TextFieldValue
                val maxLength = config.maxLength
                val text = fieldValue.annotatedString.text
                // Edits past the limit are dropped and no state changes. With maxLength 10, an
                // 11-character value is ignored. A maxLength of 0 or less sets no limit.
                if (maxLength > 0 && text.length > maxLength) return
                focusedState.value = fieldValue
                selectionState.value = text.length
                onValueChange(text)
                // With maxLength 0 or less this is true for every value, empty text included.
                overflowState.value = text.length >= maxLength
            }
        }
    }
}
