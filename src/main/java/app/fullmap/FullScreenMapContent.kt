package app.fullmap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.core.ContentLambda
import app.ui.screens.ScreenComposables
import com.bumptech.glide.d
import com.fenbetia.chronosnba.presentation.feature.activitydetail.fullmap.view.ActivityDetailFullScreenMapFragment

internal class FullScreenMapContent(
    private val view: ActivityDetailFullScreenMapFragment,
    private val arg: Int,
) {

    @Composable
    fun renderContent() {
        // arg 0 renders the map itself; any other value wraps a fresh arg-0 instance in the screen
        // container.
        if (arg == 0) {
            val uiState = view.viewModelOf().waypoints.collectAsState()
            // Keyed on Unit, so event collection starts once and stops when this composable
            // leaves.
            LaunchedEffect(Unit) { FullScreenMapLoader(view) }
            val uiState2 = uiState.value
            val onAction = FullScreenMapActionHandler(view.viewModel)
            d.k(
                uiState2,
                onAction,
                ContentLambda(9, view, uiState))
        } else {
            ScreenComposables.ScreenContainer { FullScreenMapContent(view, 0).renderContent() }
        }
    }
}
