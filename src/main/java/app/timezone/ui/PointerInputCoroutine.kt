/*
 * Pointer-input handler for a timezone row that listens for horizontal drags and hands each one to
 * a PermissionScreenContent built with the selected timezone, the fragment, the tap and cancel
 * callbacks, and kind 2.
 */
package app.timezone.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import app.alarm2.Timezone
import app.permission.PermissionScreenContent
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment

class PointerInputCoroutine(
    private val selection: Timezone,
    private val fragment: TimezonesListFragment,
    private val onTap: () -> Unit,
    private val onCancel: () -> Unit,
) {
    suspend fun run(value: androidx.compose.ui.input.pointer.PointerInputScope) {
        value.detectHorizontalDragGestures(onHorizontalDrag = PermissionScreenContent(selection, fragment, onTap, onCancel, 2))
    }
}
