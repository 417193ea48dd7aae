// Builds KeyboardOptions for a keyboard type
// given by its Compose number (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword,
// 9 Decimal); the first argument and mask are the decompiled default-argument slots.
package j0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

fun keyboardOptionsOf(defaulted: Int, keyboardType: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    },
)
