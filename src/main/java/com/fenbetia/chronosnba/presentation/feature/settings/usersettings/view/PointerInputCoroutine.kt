/*
 * Clears focus whenever the user taps in the pointer-input area, suspending in detectTapGestures
 * until that gesture scope is cancelled.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputCoroutine(
    owner: PointerInputScope,
    f: FocusManager
) {
    owner.detectTapGestures(onTap = { f.clearFocus() })
}
