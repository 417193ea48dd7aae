package uikit

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.launch

/**
 * Material's modal bottom sheet over [content], with the system back wired to the sheet: while the
 * sheet shows, back hides it. When the sheet refuses to hide (its confirmValueChange keeps it
 * open), back goes on to [onBackPressed], the screen's own back. While the sheet is hidden, back is
 * not intercepted.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    sheetBackgroundColor: Color,
    scrimColor: Color,
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val currentOnBackPressed = rememberUpdatedState(onBackPressed)
    val callback = remember {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                scope.launch {
                    sheetState.hide()
                    if (sheetState.isVisible) {
                        // Step aside so that the back reaches the next handler, the screen's own.
                        isEnabled = false
                        currentOnBackPressed.value()
                    }
                }
            }
        }
    }
    SideEffect { callback.isEnabled = sheetState.isVisible }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(callback)
        onDispose { callback.remove() }
    }
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
        content = content,
    )
}
