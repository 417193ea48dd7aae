package app.main

import android.net.Uri
import android.content.Intent
import android.content.ActivityNotFoundException
import com.fenbetia.chronosnba.domain.model.nba.LiveGameConfirmationStatus
import androidx.compose.material.ModalBottomSheetValue
import androidx.lifecycle.viewModelScope
import auth.AuthSessionManager
import app.ble2.NbaWatchSync
import app.ble2.FenbetiaBleService
import app.bluetooth.GetBluetoothStatusFlowUseCase
import app.device3.DeviceSettings
import app.device3.HttpErrorLogger
import app.device3.NewEventLogger
import app.logging.TogLogger
import app.login.UiMutator
import app.releasenote2.ReleaseNoteCheck
import app.releasenote2.ReleaseNoteState
import app.storage.SecureStorageHolder
import app.sync.FavoriteTeamSyncer
import app.sync.PhoneDeviceDetector
import app.sync.StepsFlow
import app.sync.WatchPositionState
import app.sync7.DeviceConnector
import app.sync7.FirmwareUpdateChecker
import app.sync7.LiveGameFollowing
import app.sync7.LocationHolder
import app.sync7.ReleaseNoteProvider
import app.sync7.SensorPermissionUpdater
import app.sync.FirebaseAnalyticsRepository
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompat
import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.observer.AppBackendCompatObserver
import com.fenbetia.chronosnba.observer.FindMyPhoneObserver
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.alarm2.WatchState
import watch.WatchListElementState
import app.connection.ConnectionUiState
import app.device.DeviceSession
import app.watch.WatchInformation
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardDestination
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Main screen state: the UI state flows for the activity, plus the actions the activity calls on
 * them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(
    networkAvailabilityObserver: NetworkAvailabilityObserver,
    remoteServerState: ReleaseNoteState,
    val firmwareUpdateChecker: FirmwareUpdateChecker,
    val watchManager: FenbetiaBleService,
    val dfuUseCase: com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase,
    val appPreferences: SecureStorageHolder,
    val userAuthentication: AuthSessionManager,
    val appBackendCompatObserver: AppBackendCompatObserver,
    releaseNoteProvider: ReleaseNoteProvider,
    developerModeRepository: DeviceSettings,
    val locationRepository: WatchPositionState,
    findMyPhoneObserver: FindMyPhoneObserver,
    val phoneConfigurationRepository: PhoneDeviceDetector,
    val watchVersionChecker: DeviceConnector,
    val permissionHandler: LiveGameFollowing,
    val nbaLiveGameManager: NbaWatchSync,
    val watchSettingsRepository: FavoriteTeamSyncer,
    getBluetoothStatusFlowUseCase: GetBluetoothStatusFlowUseCase,
    checkLocationPermissionDialogUseCase: LocationHolder,
    val networkStateHandler: FirebaseAnalyticsRepository,
    val startAutoUpdateOnLocationPermissionChangeUseCase: SensorPermissionUpdater,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * While true, force-close flags from WatchVersionCollector are parked in pendingActiveFlag
     * instead of being written to uiState.
     */
    var isActive = false
    /**
     * Holds only the latest force-close flag received while isActive; earlier ones are
     * overwritten.
     */
    var pendingActiveFlag = false

    val ioDispatcher: CoroutineDispatcher = ioDispatcher

    /**
     * No replay, so a collector that subscribes later never sees past events; one extra slot lets
     * tryEmit succeed while a single event waits for a slow collector.
     */
    val navigationEvents = MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)

    val uiState = MutableStateFlow(
        MutableMainActivityUiState(0, true, AppCompatStatus.UNKNOWN, false, false, null, null)
    )

    /**
     * Upstream keeps running 5 s after the last subscriber leaves, so a brief resubscribe (e.g. a
     * configuration change) does not restart it; "" is shown until the first mapped value.
     */
    private val _devDecoderShowState = developerModeRepository.commandFlow.mapLatest(HttpErrorLogger(null) as suspend (Any?) -> String)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "")
    private val _devLoggerShowState = developerModeRepository.eventFlow.mapLatest(NewEventLogger(null) as suspend (Any?) -> String)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), "")
    /**
     * Every input is a StateFlow with a current value, so the combine emits as soon as it is
     * collected; the Hidden-sheet initial value covers the time before that.
     */
    val bottomSheetState = combine(
        uiState,
        // The find-my-phone state is null until first set: not ringing till then.
        findMyPhoneObserver.phoneFlow.filterNotNull().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L),
            RingingState.NOT_RINGING),
        _devDecoderShowState,
        _devLoggerShowState,
        SettingsTransformContinuation(0, null) as suspend (Any?, Any?, Any?, Any?) -> MainActivityUiState
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L),
        MainActivityUiState(
            0, true, AppCompatStatus.UNKNOWN, false, false, "", "", null, null, ModalBottomSheetValue.Hidden
        ))
    /**
     * Not converted with stateIn, so each collector starts its own upstream collection and nothing
     * is cached between collectors.
     */
    val combinedState = combine(
        releaseNoteProvider.observeFirmwareVersions(),
        releaseNoteProvider.observeApplicationVersions(),
        ReleaseNoteCheck(1, null) as suspend (Any?, Any?) -> Boolean
    )

    val navBarVisibleState = MutableStateFlow(true)
    val navBarVisibility = navBarVisibleState.asStateFlow()

    /**
     * Cold as well; combine emits nothing until connectivity, shown and dismissed have each
     * emitted once.
     */
    val networkStatus = combine(
        networkAvailabilityObserver.connectivityFlow,
        remoteServerState.shownState,
        remoteServerState.dismissedState,
        FlagCombinerContinuation(0, null) as suspend (Any?, Any?, Any?) -> Boolean
    )

    init {
        viewModelScope.launch(ioDispatcher) {
            // transformLatest cancels the running transform whenever a new permission value
            // arrives, so only the newest value is processed.
            val permissionDialogFlow = checkLocationPermissionDialogUseCase.locationRepository.positionStatusFlow
                .transformLatest<com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus, Boolean> { status ->
                    // The watch reports missing location privileges: the "check your location permission" dialog shows.
                    if (status == com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus.INVALID_INSUFFICIENT_PRIVILEGES) {
                        updateState { it.copy(shouldShowCheckYourLocationPermissionDialog = true) }
                    }
                }
            // Collector type 0 treats each emitted value as the Boolean force-close flag.
            StepsFlow(permissionDialogFlow, 15).collect(WatchVersionCollector(this@MainViewModel, 0))
        }

        viewModelScope.launch(block = BluetoothStatusTask(getBluetoothStatusFlowUseCase, this))
        // The backend's compatibility answers (see AppBackendCompatObserver.events) set the update prompts.
        viewModelScope.launch { appBackendCompatObserver.events.collect(WatchVersionCollector(this@MainViewModel, 2)) }
    }

    fun skipAppCompatUpdate() {
        // Milliseconds since the epoch.
        val currentMillis = Date().time
        appPreferences.secureStorage.putLong(AppCompat.LAST_SKIP_DATE, currentMillis)// skip update

        // The update prompt follows appCompatibilityState, so resetting it closes the prompt.
        updateState(UiMutator.resetAppCompatibility::update)
    }

    fun onDismissed() = updateState { it.copy(shouldShowCheckYourLocationPermissionDialog = false) }

    fun setNavBarVisibility(isVisible: Boolean) {
        navBarVisibleState.value = isVisible
    }

    /** A screen that shows the bottom navigation came to front. */
    fun showBottomNavigation() = setNavBarVisibility(true)

    /** The message of the connection sheet (a string resource), or null when none is to show. */
    val connectionPopup = MutableStateFlow<Int?>(null)

    /** Set while the connection sheet must stay open (it cannot be hidden). */
    val forceConnectionSheet = MutableStateFlow(false)

    /** Whether the connection sheet is on screen, as the settings screen last reported it. */
    val connectionSheetVisible = MutableStateFlow(false)

    /** The settings screen's connection sheet was shown or hidden. */
    fun onConnectionChanged(isSheetVisible: Boolean) {
        connectionSheetVisible.value = isSheetVisible
    }

    /**
     * update retries on concurrent writes, so transform can run more than once and should only
     * return a copy.
     */
    fun updateState(transform: (MutableMainActivityUiState) -> MutableMainActivityUiState) {
        uiState.update(transform)
    }

    /**
     * Writes uiState.navBarVisible, which is separate from navBarVisibleState; setNavBarVisibility
     * does not change it.
     */
    fun updateNavBarVisibility(boolean: Boolean) {
        TogLogger.logDebug(TogPrivacy.N, "Navigation Bar visibility $boolean")
        updateState {
            it.copy(isNavigationBarVisible = boolean)
        }
    }

    suspend fun simulateFakeGames() {
        val fakeGameId = "FAKE_GAME_ID"

        // Simulate 4 game updates at 5 second intervals
        nbaLiveGameManager.followNbaGame(
            fakeGameId,
            status = GameStatus.IN_PROGRESS,
            homeTeamId = "",
            awayTeamId = ""
        )
        // Four refreshes with a 5 s wait after each, so the game ends about 20 s after it is
        // followed.
        repeat(4) {
            nbaLiveGameManager.refreshFollowedGame()
            delay(5000L)
        }
        nbaLiveGameManager.endNbaGame(GameStatus.COMPLETE, force = true)
    }

    /**
     * A live-game notification was opened: asks which way the game can be followed (see
     * LiveGameFollowing.followGame) and shows the answer as the live-game confirmation. A fake game
     * (developer tool) uses fixed test teams.
     */
    suspend fun followLiveGame(gameId: String, isGameOver: Boolean, isFakeGame: Boolean) {
        val confirmation = permissionHandler.followGame(gameId, isGameOver, isFakeGame)
        updateState { it.copy(liveGameConfirmation = confirmation) }
    }

    /**
     * The user accepted the live-game confirmation: a game a watch can follow is sent to the watch;
     * the confirmation is then closed whatever the outcome.
     */
    fun confirmLiveGame() {
        val confirmation = uiState.value.liveGameConfirmation
        updateState { it.copy(liveGameConfirmation = null) }
        if (confirmation != null && confirmation.confirmationStatus == LiveGameConfirmationStatus.GAME_FOLLOWED) {
            viewModelScope.launch(ioDispatcher) {
                nbaLiveGameManager.followNbaGame(
                    confirmation.gameId,
                    confirmation.status,
                    confirmation.homeTeamId,
                    confirmation.awayTeamId
                )
            }
        }
    }

    /** The user closed the live-game confirmation. */
    fun dismissLiveGame() {
        updateState { it.copy(liveGameConfirmation = null) }
    }

    /** Set by the activity: true between onPause and onResume. */
    var isInBackground = false

    /** Each value asks the activity to finish (the app is closed). */
    val closeAppEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /** Each value asks the activity to recreate itself. */
    val restartEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /** Each value asks the activity to open the system's location settings. */
    val locationSettingsEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /** "Later" on the update-available prompt: the update is skipped for now (see skipAppCompatUpdate). */
    fun dismissUpdate() = skipAppCompatUpdate()

    /** Closes the "could not open the store" alert. */
    fun dismissStoreError() = updateState { it.copy(shouldShowErrorWhileOpeningStorePopUp = false) }

    /**
     * Opens the app's page in the phone's store; when no store can open it, the "could not open the
     * store" alert shows instead.
     */
    fun onGoToStoreClicked() {
        val context = userAuthentication.application
        val storePage = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(storePage)
        } catch (e: ActivityNotFoundException) {
            updateState { it.copy(shouldShowErrorWhileOpeningStorePopUp = true) }
        }
    }

    /** The location permission request answered: the sensors' auto-update follows whether any was granted. */
    fun onLocationPermissionsResult(result: Map<String, Boolean>) {
        val granted = result.values.any { it }
        viewModelScope.launch(ioDispatcher) {
            startAutoUpdateOnLocationPermissionChangeUseCase.updatePermission(granted)
        }
    }

    /** The user refused the location permission prompt: it is not shown again for now. */
    fun onLocationPermissionDenied() = updateState { it.copy(shouldShowCheckYourLocationPermissionDialog = false) }

    /** The user closed the "location is off" alert. */
    fun onLocationDisabledDismissed() = updateState { it.copy(shouldShowCheckYourLocationPermissionDialog = false) }

    /** The dashboard tab shows a badge while a firmware update waits for a watch. */
    val showDashboardBadge: Flow<Boolean> = uiState.map { it.watchFirmwareUpdate != null }.distinctUntilChanged()

    /** The user stopped the find-my-phone ringing from the sheet: the watch is told it stopped. */
    fun stopFindMyPhone() {
        viewModelScope.launch(ioDispatcher) {
            phoneConfigurationRepository.notifyRingingStopped()
        }
    }

    /** Location permission is granted but background access is missing: sensors can't auto-update. */
    fun onBackgroundLocationMissing() {
        viewModelScope.launch(ioDispatcher) {
            startAutoUpdateOnLocationPermissionChangeUseCase.updatePermission(false)
        }
    }

    /** Location permissions are all granted and GPS is on: the sensors' auto-update can run. */
    fun onGpsEnabled() {
        viewModelScope.launch(ioDispatcher) {
            startAutoUpdateOnLocationPermissionChangeUseCase.updatePermission(true)
        }
    }

    /**
     * Refreshes the followed NBA game (if any) every [LIVE_GAME_REFRESH_MILLIS] for as long as the
     * caller's coroutine runs; with no followed game each pass does nothing.
     */
    suspend fun observeLiveGames() = withContext(ioDispatcher) {
        // this is the coroutine's scope here, not the view model's isActive flag.
        while (this.isActive) {
            nbaLiveGameManager.refreshFollowedGame()
            delay(LIVE_GAME_REFRESH_MILLIS)
        }
    }

    /**
     * The bonded watches as the dashboard lists them: each listed session of the BLE service, with
     * the name, firmware, type and preferred flag the watch table keeps for it. The name follows
     * the table (a rename shows), the link state the session; what no source holds (font transfer, association date) keeps the
     * state's defaults.
     */
    private val dashboardWatches: StateFlow<List<WatchState>> = watchManager.allWatches
        .mapLatest { sessions ->
            val stored = watchManager.watchInformationRepository.getAllWatches()
            sessions.map { session -> session.toWatchState(stored.firstOrNull { it.macAddress == session.macAddress }, stored) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private fun DeviceSession.toWatchState(info: WatchInformation?, stored: List<WatchInformation>): WatchState {
        val connection = (isConnectedFlow() as Flow<Boolean?>).map { connected ->
            if (connected == true) ConnectionStateApp.CONNECTED else ConnectionStateApp.DISCONNECTED
        }
        val favorite = watchManager.favoriteWatch.map { it?.serialNumber == serialNumber }
        val name = info?.watchName ?: watchManager.getDefaultWatchName(stored, info?.type)
        val firmware = info?.firmwareVersion ?: settings?.toString() ?: ""
        // Bits 0x8 and 0x1000: no font transfer and no association date; 0x800: type unknown.
        val flags = 0x8 or 0x1000 or (if (info?.type == null) 0x800 else 0)
        return WatchState(
            observeDistance().onStart { emit(name) }, macAddress, connection, null, observeBatteryLevel(), favorite,
            serialNumber, flowOf(firmware), info?.type, 0L, flags
        )
    }

    private val _showSetAsFavoriteWatchMacAddress = MutableStateFlow<String?>(null)

    /** What the dashboard shows of the watches; the counts follow the list. */
    var connectionUiState: ConnectionUiState by mutableStateOf(
        ConnectionUiState(dashboardWatches, false, true, null, false, MutableStateFlow(false))
    )
        private set

    init {
        viewModelScope.launch {
            dashboardWatches.collect { watches ->
                connectionUiState = connectionUiState.copy(
                    isMoreThanOneWatchBonded = watches.size > 1,
                    isWatchListEmpty = watches.isEmpty(),
                )
            }
        }
        // A watch connected for the first time is offered as the favourite one.
        viewModelScope.launch {
            watchManager.lastWatchId.filterNotNull().collect { mac -> _showSetAsFavoriteWatchMacAddress.value = mac }
        }
    }

    /** The MAC address of the watch offered as the favourite one, or null when none is. */
    val showSetAsFavoriteWatchMacAddress: StateFlow<String?> = _showSetAsFavoriteWatchMacAddress.asStateFlow()

    /** Several watches are bonded and none is the favourite: the user must choose one. */
    val showSetAsFavoriteWatchChooser: Flow<Boolean> =
        combine(watchManager.allWatches, watchManager.favoriteWatch) { watches, favorite -> watches.size > 1 && favorite == null }
            .distinctUntilChanged()

    /** The dashboard's sheet was closed: the favourite-watch offer is dropped. */
    fun onBottomSheetClosed() {
        _showSetAsFavoriteWatchMacAddress.value = null
    }

    /**
     * Makes the watch at [macAddress] the favourite one: its row is the preferred one in the watch
     * table (the others are not) and its serial number is the user's favourite-watch preference.
     */
    fun setFavoriteWatch(macAddress: String?) {
        if (macAddress == null) return
        viewModelScope.launch(ioDispatcher) {
            val repository = watchManager.watchInformationRepository
            repository.getAllWatches().forEach { watch ->
                repository.updatePreferred(watch.macAddress == macAddress, watch.macAddress)
            }
            watchManager.findWatchByAddress(macAddress)?.let { session ->
                watchManager.userPreferencesRepository.setFavouriteWatch(session.serialNumber)
            }
            _showSetAsFavoriteWatchMacAddress.value = null
        }
    }

    /** A watch of the dashboard's list was tapped: its settings screen opens. */
    fun onWatchSelected(watch: WatchListElementState) {
        updateState { it.copy(navigationTarget = R.id.myWatchFragment, watchId = watch.watchId) }
    }

    /** A screen the dashboard asks for: a firmware update accepted goes to the watch's update screen. */
    fun handleDashboardEvent(event: DashboardDestination) {
        when (event) {
            is DashboardDestination.FirmwareUpdate -> viewModelScope.launch {
                WatchVersionCollector(this@MainViewModel, 3).emit(event.watchFirmwareUpdate)
            }
        }
    }

    /** The dashboard is shown again: an update running on a watch brings its update screen back. */
    @Suppress("UNCHECKED_CAST")
    fun onDashboardResumed() {
        viewModelScope.launch(ioDispatcher, block = DfuStateChecker(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val LIVE_GAME_REFRESH_MILLIS = 30_000L

        /** [simulateFakeGames] on [viewModel], in the static form the Java continuation calls. */
        @JvmStatic suspend fun simulateFakeGames(viewModel: MainViewModel) = viewModel.simulateFakeGames()
    }
}
