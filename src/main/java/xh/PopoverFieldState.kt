package xh

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.painter.Painter

/**
 * What a popover text field shows: its [label], the current [value] (at most [maxLength]
 * characters), the [icon] at its end, the [keyboardOptions] of its editor and whether it is being
 * [editing]. [isError] marks the value as refused; [placeholder] shows while the value is empty.
 */
data class PopoverFieldState(
    val label: String,
    val value: String,
    val maxLength: Int,
    val icon: Painter?,
    val keyboardOptions: KeyboardOptions,
    val editing: Boolean,
    val isError: Boolean = false,
    val placeholder: String? = null,
) {
    /** The decompiled form: bit 6 of [mask] keeps the default [isError], bit 7 the default [placeholder]. */
    constructor(
        label: String,
        value: String,
        maxLength: Int,
        icon: Painter?,
        keyboardOptions: KeyboardOptions,
        editing: Boolean,
        isError: Boolean,
        placeholder: String?,
        mask: Int,
    ) : this(
        label,
        value,
        maxLength,
        icon,
        keyboardOptions,
        editing,
        if (mask and 0x40 != 0) false else isError,
        if (mask and 0x80 != 0) null else placeholder,
    )
}
