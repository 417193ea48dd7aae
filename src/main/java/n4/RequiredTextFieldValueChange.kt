// RequiredTextField's onValueChange: text longer than maxLength is refused; otherwise the field keeps the text and
// its length, shows the error while the text is blank, and hands the text to onChange.
package n4

import androidx.compose.runtime.MutableState

class RequiredTextFieldValueChange(
    private val maxLength: Int,
    private val text: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val length: MutableState<Any?>,
    private val onChange: (Any?) -> Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val newText = value as String
        if (newText.length <= maxLength) {
            text.value = newText
            length.value = newText.length
            error.value = newText.isBlank()
            onChange(newText)
        }
    }
}
