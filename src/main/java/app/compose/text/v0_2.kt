// Builds the KeyboardActions of a text field (androidx.compose.foundation.text.KeyboardActions under its R8 name):
// onDone, onNext, onGo and onPrevious; mask is the decompiled default-argument mask.
package app.compose.text

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

fun v0_2(
    onDone: ((KeyboardActionScope) -> Unit)?,
    onNext: ((KeyboardActionScope) -> Unit)?,
    onGo: ((KeyboardActionScope) -> Unit)?,
    onPrevious: ((KeyboardActionScope) -> Unit)?,
    mask: Int,
): KeyboardActions = KeyboardActions(onDone = onDone, onGo = onGo, onNext = onNext, onPrevious = onPrevious)
