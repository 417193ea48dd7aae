/*
 * Shows a developer-mode panel that explains the force-game-over choices and offers a row that
 * opens a picker in a modal bottom sheet. Tapping the row first stores FORCE_GAME_OVER in the
 * shared gameOverState and then asks the sheet state to show, so the caller must render the sheet
 * from that state.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.AppDivider
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState
import app.settings.units.textLeftRight
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The caller owns both the picker state and the sheet state; this function only writes to them.
 */
@Composable
fun ForceGameOverContent(
    viewModel: FakeNbaGameUiState,
    icon: androidx.compose.ui.graphics.painter.Painter,
    coroutineScope: c0_2,
    gameOverState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
    snackbarState: ModalBottomSheetState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Force Game over YES : Show popup match is over\n" +
                    "Force Game over NO : Run match and stop 10 sec after",
            modifier = Modifier.padding(vertical = 12.dp),
            color = AppTheme.colors().textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography().body
        )

        AppDivider(color = AppTheme.colors().divider)
        // The row shows viewModel.forceGameOver.text, and show() suspends, so it runs in the given
        // coroutineScope rather than directly in the click lambda.
        textLeftRight(
            label = "Force set game over",
            value = viewModel.forceGameOver.text,
            modifier = icon,
            onClick = {
                // The sheet shows the game-over picker once it is open.
                gameOverState.value = FakeNbaGameFragment.BottomSheetPicker.FORCE_GAME_OVER
                coroutineScope.launch { snackbarState.show() }
            }
        )
    }
}
