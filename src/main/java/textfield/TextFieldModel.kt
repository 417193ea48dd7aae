package textfield

import androidx.compose.ui.Modifier

/** A free-text field of a form: its [label], current [value], the longest text it takes and its modifier. */
data class TextFieldModel(
    val label: String,
    val value: String?,
    val maxLength: Int,
    val modifier: Modifier,
)
