package app.ui.model

/**
 * A text field's settings: its initial [text], the longest text it takes ([maxLength], none when
 * zero or less) and [flag], which makes a focus loss report the text even when it is unchanged.
 */
data class TextFieldConfig(
    val text: String,
    val maxLength: Int,
    val flag: Boolean,
)
