package app.chrono

import androidx.compose.runtime.MutableState

/**
 * The rename field's onValueChange. A text longer than [limit] (when positive) is refused; any other
 * text is kept in [nameState], and [selectedState] tells whether Done may be pressed (the text is not
 * blank). [variant] tells the dialogs that share it apart.
 */
class NameInputHandler(
    private val limit: Int,
    private val nameState: MutableState<String?>,
    private val selectedState: MutableState<Boolean>,
    private val variant: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        if (limit > 0 && text.length > limit) {
            return
        }
        nameState.value = text
        selectedState.value = text.isNotBlank()
    }
}
