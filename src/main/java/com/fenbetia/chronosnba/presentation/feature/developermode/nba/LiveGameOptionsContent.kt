/*
 * Draws parts of the fake NBA game developer screen from one FakeNbaGameUiState. The timing
 * composable has two rows, start and end. A tap on either row writes the matching
 * BottomSheetPicker into the shared pickerState and then opens the bottom sheet. The picker value
 * is set before the sheet shows, so it is in place when the sheet opens. The sheet's show is a
 * suspend call, so it runs in the passed coroutineScope. The stats composable only reads the
 * state.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.settings.units.textLeftRight
import components.AppDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The fake live game's timing: when it starts and when it ends, each row opening its picker in the
 * bottom sheet.
 */
@Composable
fun LiveGameOptionsContent(
    uiState: FakeNbaGameUiState,
    icon: Painter,
    coroutineScope: CoroutineScope,
    pickerState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
    sheetState: ModalBottomSheetState,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The value is the enum's text, so ONE_MINUTE shows "After 1 minute".
        textLeftRight(
            label = "Start after",
            value = uiState.startAfter.text,
            modifier = icon,
            onClick = {
                pickerState.value = FakeNbaGameFragment.BottomSheetPicker.START_AFTER
                coroutineScope.launch { sheetState.show() }
            }
        )
        AppDivider(color = AppTheme.colors().divider)
        textLeftRight(
            label = "End after",
            value = uiState.endAfter.text,
            modifier = icon,
            onClick = {
                pickerState.value = FakeNbaGameFragment.BottomSheetPicker.END_AFTER
                coroutineScope.launch { sheetState.show() }
            }
        )
    }
}

/** The fake game's live stats as the watch receives them: status, quarter and each team's score. */
@Composable
fun GameLiveStatsContent(uiState: FakeNbaGameUiState) {
    val stats = uiState.nbaGameLiveStats
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null gameId prints nothing, giving "Game : ..." followed by the status and quarter.
        Text(text = "Game ${stats.gameId ?: ""}: ${stats.status}, quarter ${stats.quarter}", color = AppTheme.colors().textPrimary, style = AppTheme.typography().body)
        // A missing team falls back to an empty alias and a score of 0, so a state with no teams
        // reads " 0 - 0 ".
        Text(
            text = "${stats.homeTeam?.alias ?: ""} ${stats.homeTeam?.score ?: 0} - ${stats.awayTeam?.score ?: 0} ${stats.awayTeam?.alias ?: ""}",
            color = AppTheme.colors().textPrimary,
            style = AppTheme.typography().body,
        )
    }
}
