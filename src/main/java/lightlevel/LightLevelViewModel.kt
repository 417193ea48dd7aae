package lightlevel

import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status
import app.mywatch.UiCallback
import app.device.DeviceSession as Watch
import app.repository.UserAccountRepository
import firmware.FirmwareParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.usersettings.SwitchableLambda
import app.sync.UserAccountRepositoryImpl
import app.ble2.FenbetiaBleService as WatchManager
import widget.base.WidgetViewModelBase

/**
 * Tracks the active and favorite watch and derives the widget's light-level status from them and
 * from the login state.
 */
internal class LightLevelViewModel(
    scope: CoroutineScope,
    private val watchManager: WatchManager,
    userAccountRepository: UserAccountRepositoryImpl,
    ioDispatcher: CoroutineDispatcher,
) : WidgetViewModelBase() {

    private val userAccountRepository: UserAccountRepository = userAccountRepository

    /**
     * The status stays at no watch bonded until the first refresh replaces it.
     */
    val widgetState2 = MutableStateFlow(
        LightLevelUiState(WidgetState.DASHBOARD, true, Status.NO_WATCH_BONDED)
    )
    private val bondedWatchState = MutableStateFlow(
        LightLevelAppWatchState(null, null)
    )

    // Whether a user is signed in, from the stored account, read when the card starts (signing out
    // leaves the dashboard, so the card is built again after the next sign-in).
    private val isLoggedIn = flow { emit(userAccountRepository.observeUserAccount() != null) }

    init {
        title = "LIGHTLEVELWIDGET"
        scope.launch {
            // combine emits only after both flows have emitted once, and every later pair
            // overwrites bondedWatchState.
            combine(watchManager.activeWatch, watchManager.favoriteWatch) { activeWatch, favoriteWatch ->
                updateWatchState(activeWatch, favoriteWatch)
            }.collect()
        }
        // Runs on ioDispatcher because refreshStatus suspends on watch flows; any change to the
        // login state or to either watch recomputes the status.
        scope.launch(ioDispatcher) {
            combine(isLoggedIn, bondedWatchState) { isLoggedIn, watchState ->
                refreshStatus(isLoggedIn, watchState)
            }.collect()
        }
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        // A null watch state is a resume (WatchSyncContinuation): the suspend body keeps its own
        // state, so no work is left here.
        @JvmStatic suspend fun refreshStatus(viewModel: LightLevelViewModel, includeActive: Boolean, watchState: LightLevelAppWatchState?) =
            if (watchState == null) Unit else viewModel.refreshStatus(includeActive, watchState)

        /** The repository and the watch service, for WatchOwnerDateCoroutine, which reads them off the view model. */
        internal val LightLevelViewModel.userAccountRepository: UserAccountRepository get() = this.userAccountRepository
        internal val LightLevelViewModel.watchManager: WatchManager get() = this.watchManager
    }

    // Uses the active watch when allowed, otherwise looks for any bonded watch.
    private suspend fun refreshStatus(
        includeActive: Boolean,
        watchState: LightLevelAppWatchState,
    ) {
        // The active watch counts only when the first argument, the login state, is true.
        val activeWatch = if (includeActive) watchState.activeWatch else null
        if (activeWatch != null && includeActive) {
            if (shouldDisplayLightLevel2(activeWatch)) {
                widgetState2.value = SwitchableLambda(Status.NORMAL, 7)
                    .invoke(widgetState2.asStateFlow().value) as LightLevelUiState
                return
            }
            widgetState2.value = SwitchableLambda(Status.FW_INCOMPATIBLE, 7)
                .invoke(widgetState2.asStateFlow().value) as LightLevelUiState
            return
        }

        // first() suspends on each watch in turn until it emits, and the scan stops at the first
        // watch that yields true.
        val bondedWatch = watchManager.allWatches.value.find { it.observeCalories().first() }
        if (bondedWatch == null) {
            widgetState2.value = SwitchableLambda(Status.NO_WATCH_BONDED, 7)
                .invoke(widgetState2.asStateFlow().value) as LightLevelUiState
            return
        }

        widgetState2.value = SwitchableLambda(if (shouldDisplayLightLevel2(bondedWatch)) Status.NORMAL else Status.FW_INCOMPATIBLE, 7)
            .invoke(widgetState2.asStateFlow().value) as LightLevelUiState
    }

    private suspend fun shouldDisplayLightLevel2(watch: Watch): Boolean {
        // A health flow that completes without emitting hides the light level.
        val watchHealth = watch.observeHealth().firstOrNull() ?: return false
        val watchType = watch.resetDevice()
        return watchType.shouldDisplayLightLevel(FirmwareParser.parse(watchHealth as String))
    }

    fun updateWatchState(activeWatch: Watch?, favoriteWatch: Watch?) {
        val update: (Any?) -> Any? = UiCallback(17, activeWatch, favoriteWatch)
        bondedWatchState.value = update(bondedWatchState.value) as LightLevelAppWatchState
    }
}
