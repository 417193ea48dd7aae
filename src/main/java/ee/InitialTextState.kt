// RequiredTextField's text state initializer (rememberSaveable's init): the initial value, or empty text.
package ee

import androidx.compose.runtime.mutableStateOf

class InitialTextState(
    private val initialValue: String?,
    private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(initialValue ?: "")
}
