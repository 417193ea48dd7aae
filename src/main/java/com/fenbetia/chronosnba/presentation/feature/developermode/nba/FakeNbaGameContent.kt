/*
 * Builds the fake game developer screen as a scrolling, centred column. It has a header that
 * navigates back, an option to follow a game, a start/end toggle, a push notification option and a
 * card of live stats. Each click calls a method on the fragment. The nested option contents share
 * the coroutine scope, picker state and sheet state given at construction.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import widgets.DeveloperOptionCard
import widgets.DeveloperOptionItem

internal class FakeNbaGameContent(
    private val uiState: FakeNbaGameUiState,
    private val fragment: FakeNbaGameFragment,
    private val coroutineScope: CoroutineScope,
    private val pickerState: MutableState<FakeNbaGameFragment.BottomSheetPicker?>,
    private val sheetState: ModalBottomSheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxWidth comes before padding, so the 15 dp horizontal insets sit inside the full
        // width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            com.bumptech.glide.d.z("Fake NBA Game") {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // run before the default back handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // One painter is loaded here and shared by both nested option contents below.
            val icon = painterResource(id = R.drawable.ic_arrow_right)
            // uiState is the snapshot passed in at construction, so this label and the click
            // branch below use the state from when this instance was built.
            val text = if (uiState.fakeNbaStarted) "End Live Game" else "Start Live Game"

            DeveloperOptionItem(
                title = "Follow Int Fake Game",
                onClick = { fragment.startSync() },
            ) {}

            DeveloperOptionItem(
                title = text,
                onClick = {
                    if (uiState.fakeNbaStarted) {
                        fragment.endFakeGame()
                    } else {
                        fragment.startFakeGame()
                    }
                },
            ) {
                // The scope, picker state and sheet state are passed on, so this content and the
                // force-game-over content below work on one shared bottom sheet.
                LiveGameOptionsContent(uiState, icon, coroutineScope, pickerState, sheetState)
            }

            DeveloperOptionItem(
                title = "Send push notification",
                onClick = { fragment.sendPushNotification() },
            ) {
                ForceGameOverContent(uiState, icon, coroutineScope, pickerState, sheetState)
            }

            DeveloperOptionCard {
                GameLiveStatsContent(uiState)
            }
        }
    }
}
