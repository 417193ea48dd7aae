/*
 * Composes the full-screen activity map. With arg 0 it draws the screen from the view model's
 * state and collects its events; any other value wraps that same screen in a ScreenContainer.
 */
package app.fullmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mapdata.MapStyle
import app.activity.map.FullScreenMapUiState
import theme.AppTheme
import app.ui.screens.ScreenComposables
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment

internal class FullScreenMapContent(
    private val view: ActivityDetailFullScreenMapFragment,
    private val arg: Int,
) {

    @Composable
    fun renderContent() {
        if (arg == 0) {
            // Recomposes whenever the waypoints flow emits; the value is cast to
            // FullScreenMapUiState and throws if it holds anything else.
            val uiState = view.viewModelOf().waypoints.collectAsState()
            // Keyed on Unit, the event collector starts once when this enters composition and is
            // cancelled when it leaves.
            LaunchedEffect(Unit) { FullScreenMapLoader(view) }
            val uiState2 = uiState.value as FullScreenMapUiState
            val onAction = FullScreenMapActionHandler(view.viewModel)
            FullScreenMapScreen(uiState2, onAction) {
                // The map fills the screen; its loader and its loaded state go to the view model.
                view.mapSettings.RenderMap(
                    Modifier.fillMaxSize(),
                    PaddingValues(0.dp),
                    null,
                    uiState2.mapData,
                    MapStyle(AppTheme.colors().fieldBackground()),
                    0,
                    FullScreenMapButtonAction(view, 0),
                    FullScreenMapButtonAction(view, 1),
                    null,
                )
            }
        } else {
            // Nesting uses arg 0, so the container holds exactly one map screen.
            ScreenComposables.ScreenContainer { FullScreenMapContent(view, 0).renderContent() }
        }
    }
}
