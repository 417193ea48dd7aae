/*
 * Installs tap detection on a pointer input scope. Each tap runs UiCallback case 0 with the
 * captured focus manager and fragment, which clears focus and then updates the fragment's view
 * model.
 */
package app.mywatch

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchFragment

@Suppress("UNCHECKED_CAST")
class PointerGestureCollector(
        val state: androidx.compose.ui.focus.FocusManager,
        val fragment: MyWatchFragment,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(pointerEvent: PointerInputScope) {
        pointerEvent.detectTapGestures(
                onTap = UiCallback(
                        0,
                        state,
                        fragment,
                ) as (Offset) -> Unit,
        )
    }
}
