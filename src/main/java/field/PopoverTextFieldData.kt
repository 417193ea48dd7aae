package field

import androidx.compose.ui.graphics.painter.Painter

/**
 * What a popover text field shows: its [label], the current [value] (at most [maxLength]
 * characters), the [icon] at its end and whether the value is currently [isValid].
 */
data class PopoverTextFieldData(
    val label: String,
    val value: String,
    val maxLength: Int,
    val icon: Painter? = null,
    val isValid: Boolean = true,
)
