/*
 * Draws the body of a modal bottom sheet in one of two layouts, fixed by the integer kind given at
 * construction. Kind 0 passes every input to the dashboard fragment's own sheet switcher. Any
 * other kind chooses among a preferred-watch button, a preferred-watch list or an empty filler,
 * based on the shared mutable states. Close actions launch the suspending hide on the given scope,
 * because composable code cannot call it directly.
 */
package app.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.alarm.ui.WidgetComposables
import app.connection.ConnectionUiState
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetContent(
    private val kind: Int,
    private val fragment: Any,
    private val uiState: ConnectionUiState,
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) {
	@Composable
	fun invoke(sheetScope: ColumnScope) {
        when (kind) {
                // Here fragment must be a DashboardFragment, or the cast throws
                // ClassCastException.
                0 -> {
                    (fragment as DashboardFragment).BottomSheetSwitcher(
                                uiState = uiState,
                                sheetHeight = valueState,
                                showDeleteBottomSheet = flagState,
                                sheetState = sheetState,
                                scope = scope
                            )
                    return
                }
                else -> {
                    val sheetHeight = valueState.value
                    // The button shows only while valueState holds a value and more than one watch
                    // is bonded; otherwise flagState alone decides whether the watch list is
                    // drawn.
                    if (sheetHeight != null && uiState.isMoreThanOneWatchBonded) {
                        WidgetComposables.PreferredWatchButton(
                                    { scope.launch { sheetState.hide() } },
                                    {
                                        // This callback also clears valueState, so the button
                                        // branch stops matching on the next recomposition.
                                        scope.launch { sheetState.hide() }
                                        valueState.value = null
                                    }
                                )
                    } else if (flagState.value) {
                        WidgetComposables.PreferredWatchContent(watches = uiState.listWatch) {
                            scope.launch { sheetState.hide() }
                        }
                    } else {
                        Spacer(Modifier.fillMaxSize())
                    }
                    return
                }
            }
	}

}
