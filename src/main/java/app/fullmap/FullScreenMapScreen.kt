package app.fullmap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.activity.map.FullScreenMapUiState
import app.activity.map.IdleMapState
import app.activity.map.MapAction
import com.tissotwatches.smartwatch.solar.R

/**
 * The full-screen activity map: [content] (the map) fills the screen, a loader covers it while the
 * map or its track is loading, and the back button sends IdleMapState, after which the view model
 * tells the fragment to close the screen.
 */
@Composable
internal fun FullScreenMapScreen(
    uiState: FullScreenMapUiState,
    onAction: (MapAction) -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        if (uiState.loading || uiState.mapLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        IconButton(
            onClick = { onAction(IdleMapState.INSTANCE) },
            modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
        ) {
            Icon(painter = painterResource(R.drawable.ic_baseline_arrow_back_24), contentDescription = null)
        }
    }
}
