// app.compose.text.w0_2 stands for androidx.compose.foundation.text.KeyboardOptions, built from the
// decompiled (defaulted slot, value, default mask) triple: the mask's low bits mark the leading
// parameters (capitalization, autoCorrect, keyboardType) left at their defaults, and the value is
// the first parameter after them (as j0.keyboardOptionsOf reads it for a keyboard type).
package app.compose.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * Keyboard options with one value set. With bits 0 to 2 of [mask] set, [value] is the IME action
 * (Compose's numbering: 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done);
 * otherwise it is the keyboard type, as j0.keyboardOptionsOf builds it. [defaulted] is the slot of a defaulted
 * parameter and is not read.
 */
fun w0_2(defaulted: Int, value: Int, mask: Int): KeyboardOptions =
    if (mask and 7 == 7) {
        KeyboardOptions(
            imeAction = when (value) {
                0 -> ImeAction.None
                2 -> ImeAction.Go
                3 -> ImeAction.Search
                4 -> ImeAction.Send
                5 -> ImeAction.Previous
                6 -> ImeAction.Next
                7 -> ImeAction.Done
                else -> ImeAction.Default
            },
        )
    } else {
        j0.keyboardOptionsOf(defaulted, value, mask)
    }
