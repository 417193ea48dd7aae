package theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * [AppModalBottomSheetLayout] for a sheet whose visibility a view model holds: once the shown
 * sheet is hidden (by back, a drag, a tap on the scrim or the caller), [onDismiss] runs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalBottomSheet(
    sheetContent: @Composable ColumnScope.() -> Unit,
    sheetState: ModalBottomSheetState,
    sheetShape: Shape,
    sheetBackgroundColor: Color,
    scrimColor: Color,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) shown = true else if (shown) onDismiss()
    }
    AppModalBottomSheetLayout(sheetContent, sheetState, true, sheetShape, sheetBackgroundColor, scrimColor, content)
}
