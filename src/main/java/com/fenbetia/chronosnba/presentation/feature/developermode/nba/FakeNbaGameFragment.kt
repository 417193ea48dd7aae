package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The developer menu's fake NBA game screen: starts or ends a simulated live game (with its start
 * delay, end rule and forced game over chosen in a bottom sheet picker), follows a fixed test game,
 * and shows the live stats the watch is sent. Injection fills developerModeRepository and
 * firebaseAnalyticsRepository (FakeNbaGameHiltFragment).
 */
@OptIn(ExperimentalMaterialApi::class)
class FakeNbaGameFragment : FakeNbaGameHiltFragment() {

    /** Which picker the bottom sheet shows; UNKNOWN shows none. */
    enum class BottomSheetPicker { UNKNOWN, START_AFTER, END_AFTER, FORCE_GAME_OVER }

    val viewModel: FakeNbaGameViewModel by viewModels()

    /** Background of the screen container; null keeps the theme's background. */
    val screenConfig: Any? = null

    override val navigationName: String = "FakeNbaGameFragment"

    override val screenName: String = "fake_nba_game_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Variant 1 wraps the screen in the screen container.
            setContent { FakeNbaGameHost(this@FakeNbaGameFragment, 1).invoke() }
        }

    // ---- actions ----

    /** Follows the fixed test game on the watch. */
    fun startSync() {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.startSync() }
    }

    /** Start and End Live Game: the live-game click (DispatchLambda kind 6) toggles the game and the state shown. */
    fun startFakeGame() {
        app.dashboard.DispatchLambda(6, this, viewModel.uiState.value).invoke()
    }

    fun endFakeGame() {
        app.dashboard.DispatchLambda(6, this, viewModel.uiState.value).invoke()
    }

    /** Sends the live game's current state as a push notification, as the backend would. */
    fun sendPushNotification() {
        viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.loadFakeGame() }
    }

    /** Hides the sheet; once it is hidden the picker goes back to UNKNOWN. */
    fun closeBottomSheet(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker?>,
    ) {
        scope.launch { resetBottomSheetPicker(sheetState, pickerState) }
    }

    // ---- composables ----

    /** The screen: the options column under the picker bottom sheet. */
    @Composable
    fun FakeNbaGameScreen(uiState: FakeNbaGameUiState) {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val pickerState = remember { mutableStateOf<BottomSheetPicker?>(BottomSheetPicker.UNKNOWN) }
        val scope = rememberCoroutineScope()
        // A sheet swiped away leaves no picker selected.
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                onSheetHidden(this@FakeNbaGameFragment, scope, sheetState, pickerState)
            }
        }
        ModalBottomSheetLayout(
            sheetContent = { PickerContent(scope, sheetState, pickerState) },
            sheetState = sheetState,
        ) {
            Box {
                FakeNbaGameContent(uiState, this@FakeNbaGameFragment, scope, pickerState, sheetState).invoke()
            }
        }
    }

    /** The picker the bottom sheet shows for the picker state's value. */
    @Composable
    private fun PickerContent(
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        pickerState: MutableState<BottomSheetPicker?>,
    ) {
        val dismiss = ApplyBottomSheetAction(this, scope, sheetState, pickerState)
        when (pickerState.value) {
            BottomSheetPicker.END_AFTER ->
                FakeNbaActionWrapper(OnEndAfterSelected(this, scope, sheetState, pickerState), dismiss, 0, 0, 0).ActionContent()
            BottomSheetPicker.START_AFTER ->
                FakeNbaActionWrapper(OnStartAfterSelected(this, scope, sheetState, pickerState), dismiss, 0, 0, 1).ActionContent()
            BottomSheetPicker.FORCE_GAME_OVER ->
                FakeNbaActionWrapper<ForceGameOver>({ choice ->
                    with(viewModel.uiState) { value = (value as FakeNbaGameUiState).copy(forceGameOver = choice) }
                    closeBottomSheet(scope, sheetState, pickerState)
                }, dismiss, 0, 0, 2).ActionContent()
            // The sheet needs some content to measure even while hidden.
            else -> Spacer(Modifier.height(1.dp))
        }
    }

    /** Entry point with an explicit Composer, for the screen content lambdas. */
    fun FakeNbaGameContent(uiState: FakeNbaGameUiState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { FakeNbaGameScreen(uiState) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField
        var stability: Int = 0

        /** The sheet was swiped away: no picker is shown any more. */
        @JvmStatic
        fun onSheetHidden(
            fragment: FakeNbaGameFragment,
            scope: CoroutineScope,
            sheetState: ModalBottomSheetState,
            pickerState: MutableState<BottomSheetPicker?>,
        ) {
            pickerState.value = BottomSheetPicker.UNKNOWN
        }
    }
}
