/*
 * Drives the dashboard screen: it builds the list of widget cards from saved key settings and
 * keeps one DashboardUiState and one FirmwareCheckUiState in state flows. It also sends navigation
 * requests through a channel. The init block starts collectors for battery optimisation and the
 * watch's pending firmware update, then builds the cards. After that, the host lifecycle's
 * ON_START and ON_STOP pass visibility to the cards and rebuild them when the NBA or LIGHT_LEVEL
 * flag has changed. Each card view model built here, except the keyed placeholder, is created with
 * viewModelScope, so its work ends with this view model. All state changes go through
 * updateUiState and updateFirmwareState.
 */
package com.fenbetia.chronosnba.presentation.feature.dashboard

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.connection.ConnectionUiState
import app.watch.WatchFirmwareUpdate
import alarms.widget.refreshAlarms
import alarmwidget.AlarmsWidget
import alarms.widget.AlarmsWidgetViewModel
import app.ble2.FenbetiaBleService as WatchBleService
import chronowidget.ChronoWidget
import garvotix.ChronosWidgetViewModel
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import countdownwidget.CountdownWidget
import dallelia.DalleLiaViewModel
import app.dashboard.DashboardUiState
import app.dashboard.FirmwareCheckUiState
import securestore.FeatureFlagRepository
import app.widget.KeyedWidgetState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lightlevel.LightLevelViewModel
import lightlevelwidget.LightLevelWidget
import app.logging.TogLogger
import nbaplaceholder.NbaPlaceholderWidget
import nbaplaceholder.NbaPlaceholderWidgetViewModel
import nbawidget.NbaWidget
import app.teams.NbaWidgetViewModel
import outtrackwidget.AlmeZaWidget
import app.almeza.OutrackWidgetViewModel
import app.releasenote2.ReleaseNoteState
import app.sync.ActivityRepositoryImpl
import app.sync.AlarmRepository
import app.sync.DalletroRepository
import app.sync.CountdownSyncRepository
import app.sync.FavoriteTeamSyncer
import app.sync.FeatureMetricsSender
import app.sync.FormatSettingsManager
import app.sync.TimezoneRepository
import app.sync.UserAccountRepositoryImpl
import fd.AlertSettingsSync as UserInterfaceRepository
import app.sync.UserPreferences
import app.sync.WidgetSettingsLoader
import app.review.RateAppHandler
import stepswidget.StepsWidget
import steps.widget.StepsWidgetViewModel
import app.storage.SecureStorageHolder
import timezonewidget.TimezoneWidget
import app.timezone.TimezoneWidgetViewModel
import app.sync7.BatteryOptimisationHelper
import usecase.DashboardAnalyticsTracker
import app.sync7.DistanceUnitUseCase
import app.sync7.EventLogger
import app.sync7.FirmwareUpdateChecker
import app.sync7.LastActivitySessionUseCase
import app.sync7.AnalyticsTracker2 as LogAppEventUseCase
import app.sync7.SettingsHolder
import app.sync7.StepGoalFlowProvider
import app.sync7.DalbeTroRepositoryHolder as StepsOfTheDayUseCase
import app.sync.FirebaseAnalyticsRepository
import app.sync7.WatchFontSyncer
import widget.base.WidgetHolder
import widget.base.WidgetKeys
import widget.base.WidgetViewModelBase

/**
 * Collaborators come in through the constructor, and in-app review calls are delegated to
 * inAppReviewManager through `RateAppHandler by`. onStateChanged only receives events once this
 * view model has been added as an observer to a lifecycle.
 */
@SuppressLint("StaticFieldLeak")
class DashboardViewModel(
    private val context: Context,
    private val notificationRepository: UserInterfaceRepository,
    private val batteryOptimisationHelper: BatteryOptimisationHelper,
    val networkAvailability: NetworkAvailabilityObserver,
    private val userAccountCreationRepository: UserPreferences,
    private val remoteState: ReleaseNoteState,
    private val widgetRepository: WidgetSettingsLoader,
    private val timezoneRepository: TimezoneRepository,
    private val lastActivitySessionUseCase: LastActivitySessionUseCase,
    private val unitSettingsUseCase: DistanceUnitUseCase,
    private val timeFormatSettings: SettingsHolder,
    private val dateFormatSettings: SettingsHolder,
    private val stepsOfTheDayUseCase: StepsOfTheDayUseCase,
    private val dailyStepGoalUseCase: StepGoalFlowProvider,
    private val watchManager: WatchBleService,
    private val firmwareUpdateChecker: FirmwareUpdateChecker,
    private val userAccountRepository: UserAccountRepositoryImpl,
    private val chronoLogRepository: DalletroRepository,
    private val getWatchListUseCase: WatchFontSyncer,
    private val alarmRepository: AlarmRepository,
    private val weekFormatSettings: SettingsHolder,
    private val timeAndDateSettingsRepository: FormatSettingsManager,
    private val timerRepository: CountdownSyncRepository,
    private val activitySessionRepository: ActivityRepositoryImpl,
    private val nbaRepository: FavoriteTeamSyncer,
    private val logAppEventUseCase: LogAppEventUseCase,
    private val eventLogger: EventLogger,
    private val watchAnalyticsTracker: FirebaseAnalyticsRepository,
    private val analyticsTracker: DashboardAnalyticsTracker,
    private val featureFlagRepository: FeatureFlagRepository,
    val featureMetricsRepository: FeatureMetricsSender,
    private val secureStorageHolder: SecureStorageHolder,
    val ioDispatcher: CoroutineDispatcher,
    private val inAppReviewManager: RateAppHandler
) : BaseViewModel(), LifecycleEventObserver, RateAppHandler by inAppReviewManager {

    // Starts in the DASHBOARD state with no cards. The five flags are passed by position, so their
    // order must match DashboardUiState's constructor.
    private val _uiState = MutableStateFlow(
        DashboardUiState(false, false, false, true, true, DashboardState.DASHBOARD, emptyList())
    )
    val uiState = _uiState.asStateFlow()

    // The dialog is hidden and no update is held until the watch service's update flow emits.
    private val _firmwareCheckState = MutableStateFlow(FirmwareCheckUiState(false, null))
    val firmwareStateFlow: StateFlow<FirmwareCheckUiState> = _firmwareCheckState

    // These are the flag values last built with. ON_START compares the current flags against them
    // to decide whether the cards must be rebuilt.
    private var nbaEnabled = featureFlagRepository.isEnabled("NBA")
    private var lightLevelEnabled = featureFlagRepository.isEnabled("LIGHT_LEVEL")

    // cancelPairingSession cancels this job and clears it whenever the firmware dialog is
    // dismissed.
    var pairingSession: Job? = null
    // Default capacity is rendezvous, so a send suspends until the screen receives it.
    // receiveAsFlow hands each destination to a single collector, so a request is delivered once
    // rather than replayed.
    private val channel = Channel<DashboardDestination>()
    val channelFlow = channel.receiveAsFlow()

    /** The destinations this screen asks for, under the name the dashboard screen collects. */
    val events get() = channelFlow

    /** The firmware dialog's state, under the name the dashboard screen reads. */
    val firmwareCheckUiState: StateFlow<FirmwareCheckUiState> get() = firmwareStateFlow

    /** The release notes' shown and dismissed flags, which the dashboard's release-note check combines. */
    val releaseNoteState: ReleaseNoteState get() = remoteState

    /** Reads the signed-in user's favourite team, which the daily NBA metrics report. */
    inner class FavoriteTeamReader {
        /**
         * Uses the id of the account held by the NBA syncer; it suspends, so it must be called
         * from a coroutine.
         */
        suspend fun getFavoriteTeam() = nbaRepository.nbaDao.getFavoriteTeam(nbaRepository.userAccountRepository.getUserOid())
    }

    // A single reader shared by every caller of this view model.
    val favoriteTeamRepository = FavoriteTeamReader()

    /** Whether this dashboard opened right after onboarding; read from the one-shot flag in init. */
    class OnboardingState(@JvmField val isComingFromOnboarding: Boolean)

    // Replaced only by the init block when the onboarding flag was set; private set keeps the
    // screen from changing it.
    var onboardingState = OnboardingState(false)
        private set

    /** Logs the screen's app events (a name and its parameters). */
    inner class EventTracker {
        /**
         * Passes the name and parameters through unchanged to the app-event use case.
         */
        fun logEvent(name: String, params: Map<String, Any?>) = logAppEventUseCase.trackEvent(name, params)
    }

    val eventTracker = EventTracker()

    /** Logs which screen the dashboard shows (the dashboard or its edit screen). */
    inner class ScreenTracker {
        fun trackScreen(screenName: String) {
            // The log is launched, so callers need not be in a coroutine. It runs in
            // viewModelScope and stops if the view model is cleared.
            viewModelScope.launch { watchAnalyticsTracker.logScreenView(screenName) }
        }
    }

    val screenTracker = ScreenTracker()

    /** The app's variant: NBA content is on when the NBA feature flag is. */
    inner class AppVariant {
        // Reads the flag on every call, unlike nbaEnabled, which holds the value from the last
        // build.
        fun isVariant(name: String): Boolean = featureFlagRepository.isEnabled(name)
    }

    val appVariant = AppVariant()

    init {
        // Each collector runs in its own launch, so one collection does not hold up the next. This
        // one copies the battery optimisation state into the UI state for as long as
        // viewModelScope lives.
        viewModelScope.launch {
            batteryOptimisationHelper.batteryState.isIgnoringOptimisations.collect { ignoring ->
                updateUiState { it.copy(isBatteryOptimizationDisabled = ignoring as Boolean) }
            }
        }

        viewModelScope.launch {
            // A non-null update opens the dialog and carries that update; a null one closes the
            // dialog and clears the update.
            watchManager.watchFirmwareUpdate.collect { update ->
                updateFirmwareState { it.copy(firmwareDialogDisplayed = update != null, watchFirmwareUpdate = update) }
            }
        }

        // The metrics syncer runs in the same coroutine after applyWidgetSettings returns, so it
        // only starts once the card list has been set.
        viewModelScope.launch {
            applyWidgetSettings()
            // The day's NBA metrics (the NBA card on, a favourite team) once the widgets are built.
            app.dashboard.NbaMetricsSyncer(this@DashboardViewModel).run()
        }

        // A one-shot flag: it is cleared as soon as it is read. Only that first dashboard opens in
        // DEMO and records that it came from onboarding.
        if (userAccountCreationRepository.analyticsEnabled) {
            userAccountCreationRepository.analyticsEnabled = false
            onboardingState = OnboardingState(true)
            updateUiState { it.copy(dashboardState = DashboardState.DEMO) }
        }
    }

    // Loads the saved keys and replaces the whole card list with freshly built view models,
    // outside edit mode. The previous holders are dropped rather than reused.
    suspend fun applyWidgetSettings() {
        val prefs = widgetRepository.loadWidgetsEnabled()

        updateUiState { it.copy(widgetsList = buildWidgets(prefs.widgetKeys, false)) }
    }

    /** Builds the cards from the saved settings, as the init block does. */
    suspend fun loadWidgets() = applyWidgetSettings()

    /** The view model of the shown widget titled [title] (such as "ALARMWIDGET"), or null when none is shown. */
    fun widgetViewModel(title: String): WidgetViewModelBase? =
        uiState.value.widgetsList.map { (it as WidgetHolder).widget }.firstOrNull { it.title == title }

    /**
     * A finished drag: the card moves from [from] to [to] (the same move the screen made on its
     * own copy of the list), and the new order is saved.
     */
    fun saveWidgetsOrder(from: Int, to: Int) {
        // Uses the list as it stands now, which must match the list the screen reordered for the
        // indices to line up.
        val widgets = uiState.value.widgetsList
        // Out-of-range or equal indices leave both the list and the saved order untouched.
        if (from !in widgets.indices || to !in widgets.indices || from == to) return
        // The removal happens before the insert. For example, moving 0 to 2 in [A, B, C, D]
        // removes A to give [B, C, D], then inserts at index 2 to give [B, C, A, D].
        val reordered = widgets.toMutableList().apply { add(to, removeAt(from)) }
        updateUiState { it.copy(widgetsList = reordered) }
        viewModelScope.launch {
            // Only the keys are saved, in the new order. This runs in a coroutine so the drag
            // handler returns at once.
            widgetRepository.saveWidgetOrder(reordered.map { (it as WidgetHolder).widgetKey })
        }
    }

    /** Pull to refresh: the cards are built again from the saved settings while the indicator shows. */
    fun refresh() {
        // The indicator is set before the launch, so it shows even before the rebuild starts.
        updateUiState { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            // finally clears the indicator even when the build throws or the coroutine is
            // cancelled.
            try {
                applyWidgetSettings()
            } finally {
                updateUiState { it.copy(isRefreshing = false) }
            }
        }
    }

    /**
     * The answer to the screen's permission request (Bluetooth, and notifications from Android 13):
     * the notification banner shows while notifications are refused.
     */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        // Only an explicit false counts as refused. A missing key leaves the banner hidden, for
        // example when this permission was not in the request.
        val notificationsRefused = result["android.permission.POST_NOTIFICATIONS"] == false
        updateUiState { it.copy(displayNotificationBanner = notificationsRefused) }
        // An empty map is checked for first because all() returns true on an empty collection, and
        // an empty answer must not count as granted.
        if (result.isNotEmpty() && result.values.all { it }) onPermissionsGranted()
    }

    /** Every permission the dashboard needs is granted, so nothing is left to ask for. */
    fun onPermissionsGranted() {
        // Hides the banner only; nothing else in the state changes.
        updateUiState { it.copy(displayNotificationBanner = false) }
    }

    /** The notification permission was granted: the banner asking for it goes away. */
    fun onNotificationPermissionGranted() {
        updateUiState { it.copy(displayNotificationBanner = false) }
    }

    /** The answer to the banner's permission request; the banner stays while it is refused. */
    fun onNotificationPermissionResult(result: Map<String, Boolean>) {
        // Follows the same empty-map rule as onPermissionsResult. A refusal changes nothing here,
        // so the banner keeps whatever state it had.
        if (result.isNotEmpty() && result.values.all { it }) onNotificationPermissionGranted()
    }

    /**
     * Back on the dashboard: the battery optimisation setting is read again (the user may come
     * back from the system's battery screen) and the network flag follows the current network.
     */
    suspend fun refreshWidgets() {
        // refresh suspends, so the network flag is only updated after it returns.
        batteryOptimisationHelper.observer.refresh()
        updateNetworkAvailable(networkAvailability.isConnected)
    }

    /** The network flag follows the network for as long as the dashboard's content is shown. */
    suspend fun observeWidgets() {
        // Collects until the caller's coroutine is cancelled. Null values are skipped, so the flag
        // keeps its last known state.
        networkAvailability.scope.collect { connected ->
            if (connected != null) updateNetworkAvailable(connected)
        }
    }

    /** Every composition of the dashboard's content: the network flag is brought up to date. */
    fun onDashboardDisplayed() = updateNetworkAvailable(networkAvailability.isConnected)

    /** Retry on the no-network banner: when the network is back the cards are built again. */
    fun retryConnection() {
        // The connection is read once, so the flag and the refresh decision always agree.
        val connected = networkAvailability.isConnected
        updateNetworkAvailable(connected)
        if (connected) refresh()
    }

    /** The server flag follows the watch connection screen's failure flag. */
    fun onConnectionStateChanged(connectionUiState: ConnectionUiState) {
        // The failure flag is read once per call, so later changes only reach this state if the
        // method is called again.
        val serverAvailable = !connectionUiState.connectionFail.value
        // Compared first, so an unchanged value does not go through an update.
        if (uiState.value.isServerConnectionAvailable != serverAvailable) {
            updateUiState { it.copy(isServerConnectionAvailable = serverAvailable) }
        }
    }

    // Shared by every network path (resume, observe, display, retry), and it writes only when the
    // value differs.
    private fun updateNetworkAvailable(connected: Boolean) {
        if (uiState.value.isNetworkAvailable != connected) {
            updateUiState { it.copy(isNetworkAvailable = connected) }
        }
    }

    /** Once a minute (TIME_TICK): the alarm card counts down to its next alarm again. */
    fun onTimeTick() {
        // Returns without doing anything when no card has the alarm key or the card under that key
        // is another type.
        val alarms = findWidget("ALARMWIDGET") as? AlarmsWidgetViewModel ?: return
        // The refresh runs in the card's own scope and dispatcher, not in viewModelScope.
        alarms.scope.launch(alarms.dispatcher) { alarms.refreshAlarms() }
    }

    /** The NBA variant's league data (favourite team, games) is fetched again. */
    suspend fun syncLeagueData() {
        // Suspends for as long as the fetch takes; the cards are not rebuilt afterwards.
        nbaRepository.fetch()
    }

    /**
     * OK on the firmware dialog: the update is tracked as initiated, the dialog closes and the
     * dashboard asks for the firmware update screen of that watch.
     */
    fun startFirmwareUpdate(watchFirmwareUpdate: WatchFirmwareUpdate) {
        // Dismisses first, which logs the update as initiated, cancels pairing and closes the
        // dialog. Only then is the destination sent, and the send suspends until the screen
        // receives it.
        dismissFirmwareUpdate(isSkipped = false)
        viewModelScope.launch { channel.send(DashboardDestination.FirmwareUpdate(watchFirmwareUpdate)) }
    }

    /** Skip on the firmware dialog. */
    fun dismissFirmwareDialog() = dismissFirmwareUpdate(isSkipped = true)

    // ON_START and ON_STOP are the only events that matter; every other event is ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Flags are read on every start. A change rebuilds the cards, which picks the NBA
                // card or its placeholder, and the light-level card or a keyed placeholder.
                val nbaNow = featureFlagRepository.isEnabled("NBA")
                val lightLevelNow = featureFlagRepository.isEnabled("LIGHT_LEVEL")
                if (nbaEnabled != nbaNow || lightLevelEnabled != lightLevelNow) {
                    viewModelScope.launch {
                        // The cached flags are written inside the launched coroutine, just before
                        // the rebuild begins.
                        nbaEnabled = nbaNow
                        lightLevelEnabled = lightLevelNow
                        applyWidgetSettings()
                    }
                }
                // Visibility is applied at once to the current list, whether or not a rebuild was
                // launched.
                setWidgetsVisible(true)
            }
            // The cards are told they are hidden whenever the host stops.
            Lifecycle.Event.ON_STOP -> setWidgetsVisible(false)
            else -> Unit
        }
    }

    // Every create function follows the same rule: a null editMode keeps the view model's own
    // default, and any value overrides it.
    private fun createAlarmWidget(editMode: Boolean?): WidgetHolder {
        val vm = AlarmsWidgetViewModel(
            viewModelScope,
            getWatchListUseCase,
            alarmRepository,
            weekFormatSettings,
            timeFormatSettings,
            timezoneRepository,
            ioDispatcher
        )
        if (editMode != null) vm.editMode = editMode
        // This key is what saving the order, findWidget and the builder's dispatch use to identify
        // the card. The lambda draws it with the view model.
        return WidgetHolder(vm, "ALARMWIDGET") { AlarmsWidget(vm) }
    }

    private fun createChronoWidget(editMode: Boolean?): WidgetHolder {
        val vm = ChronosWidgetViewModel(
            viewModelScope,
            context,
            userAccountRepository,
            chronoLogRepository,
            ioDispatcher
        )
        if (editMode != null) vm.editMode = editMode
        return WidgetHolder(vm, "CHRONOWIDGET") { ChronoWidget(vm) }
    }

    // With LIGHT_LEVEL off, the key still gets a holder without content, so the card keeps its
    // slot in the saved order.
    private fun createLightLevelWidget(editMode: Boolean?) =
        if (featureFlagRepository.isEnabled("LIGHT_LEVEL")) {
            val vm = LightLevelViewModel(
                scope = viewModelScope,
                watchManager = watchManager,
                userAccountRepository = userAccountRepository,
                ioDispatcher = ioDispatcher
            )
            if (editMode != null) vm.editMode = editMode
            WidgetHolder(vm, "LIGHTLEVELWIDGET") { LightLevelWidget(vm) }
        } else createKeyedWidget("LIGHTLEVELWIDGET", editMode)

    // Both branches use the key NBAWIDGET, so the saved order is the same whichever card is shown.
    private fun createNbaWidget(editMode: Boolean?) =
        if (featureFlagRepository.isEnabled("NBA")) {
            val vm = NbaWidgetViewModel(
                viewModelScope,
                networkAvailability,
                nbaRepository,
                userAccountRepository,
                timeAndDateSettingsRepository,
                logAppEventUseCase,
                timezoneRepository
            )
            if (editMode != null) vm.editMode = editMode
            WidgetHolder(vm, "NBAWIDGET") { NbaWidget(vm) }
        } else {
            // The placeholder view model only needs the scope.
            val vm = NbaPlaceholderWidgetViewModel(viewModelScope)
            if (editMode != null) vm.editMode = editMode
            WidgetHolder(vm, "NBAWIDGET") { NbaPlaceholderWidget(vm) }
        }

    private fun createAlmeZaWidget(editMode: Boolean?): WidgetHolder {
        val vm = OutrackWidgetViewModel(
            viewModelScope,
            lastActivitySessionUseCase,
            unitSettingsUseCase,
            dateFormatSettings,
            userAccountRepository,
            activitySessionRepository,
            context,
            ioDispatcher
        )
        if (editMode != null) vm.editMode = editMode
        // The composable also receives this view model alongside the card's own.
        return WidgetHolder(vm, "OUTTRACKWIDGET") { AlmeZaWidget(vm, this@DashboardViewModel) }
    }

    private fun createActivityTrackerWidget(editMode: Boolean?): WidgetHolder {
        val vm = StepsWidgetViewModel(
            viewModelScope,
            stepsOfTheDayUseCase,
            unitSettingsUseCase,
            timeFormatSettings,
            dailyStepGoalUseCase,
            timezoneRepository,
            ioDispatcher
        )
        if (editMode != null) vm.editMode = editMode
        // The key is ACTIVITYTRACKERWIDGET even though the card draws steps, so the order and
        // findWidget must use that key.
        return WidgetHolder(
            vm,
            "ACTIVITYTRACKERWIDGET"
        ) { StepsWidget(vm) }
    }

    private fun createCountdownWidget(editMode: Boolean?): WidgetHolder {
        val vm = DalleLiaViewModel(
            viewModelScope,
            timerRepository,
            userAccountRepository
        )
        if (editMode != null) vm.editMode = editMode
        return WidgetHolder(vm, "COUNTDOWNWIDGET") { CountdownWidget(vm) }
    }

    private fun createTimezoneWidget(editMode: Boolean?): WidgetHolder {
        val vm = TimezoneWidgetViewModel(
            viewModelScope,
            context,
            timezoneRepository,
            timeFormatSettings
        )
        if (editMode != null) vm.editMode = editMode
        return WidgetHolder(vm, "TZWIDGET") { TimezoneWidget(vm) }
    }

    // The new state is always set last. Logging, ordering and analytics run first, all based on
    // the previous state.
    fun updateDashboardState(state: DashboardState, isAutoUpdate: Boolean) {
        val currentState = uiState.value.dashboardState

        if (state == DashboardState.EDITING) {
            // Entering EDITING is logged even when the dashboard is already editing.
            eventLogger.logEvent("dashboard_edit_screen")
        }

        // Only a change from EDITING or DEMO back to DASHBOARD saves the order. For example, cards
        // [ALARMWIDGET, TZWIDGET] get positions 0 and 1, and that key order is saved.
        if ((currentState == DashboardState.EDITING || currentState == DashboardState.DEMO)
            && state == DashboardState.DASHBOARD
        ) {
            // Persist the order the user arranged the widgets in
            val reorderedWidgets = uiState.value.widgets
                .mapIndexed { index, widgetHolder ->
                    widgetHolder.widget.position = index
                    // The holders are the same objects, with their view models' positions changed
                    // in place.
                    widgetHolder
                }

            updateUiState { it.copy(widgetsList = reorderedWidgets) }

            viewModelScope.launch {
                // The keys are read from the flow when the coroutine runs, after the update above
                // has been applied.
                widgetRepository.saveWidgetOrder(_uiState.value.widgets.map { it.widgetKey })
            }

            if (!isAutoUpdate) {
                // Automatic changes skip analytics. The report carries the state being left and
                // the ordered cards.
                analyticsTracker.trackDashboardUpdate(currentState, reorderedWidgets)
            }
        }

        updateUiState { it.copy(dashboardState = state) }
    }

    // Matches by widget key, not by title, and returns null when no card has that key.
    fun findWidget(key: String): WidgetViewModelBase? =
        uiState.value.widgets.firstOrNull { it.widgetKey == key }?.widget

    fun dismissFirmwareUpdate(isSkipped: Boolean) {
        // Analytics is logged only when a pending update with a watch id exists; the dialog closes
        // either way.
        val fwState = _firmwareCheckState.value.watchFirmwareUpdate
        fwState?.watchId?.let { watchId ->
            if (isSkipped) {
                // Skip and initiate are logged as separate events, and only the initiated one
                // names the dashboard as its source.
                viewModelScope.launch { watchAnalyticsTracker.logWatchEventBySerial("watch_update_skipped", watchId, emptyMap()) }
            } else {
                viewModelScope.launch {
                    watchAnalyticsTracker.logWatchEventBySerial(
                        "watch_update_initiated", watchId, mapOf("coming_from_screen" to "dashboard")
                    )
                }
            }
        }

        // The watch service is given null first; then pairing is cancelled, and the local dialog
        // flag is cleared last.
        watchManager.updateFirmwareDialogState(null)
        cancelPairingSession()
        // Only the displayed flag changes, so the update itself stays in the state.
        updateFirmwareState { it.copy(firmwareDialogDisplayed = false) }
    }

    fun buildWidgets(order: List<String>, isEditMode: Boolean): ArrayList<WidgetHolder> {
        // Keys not in WidgetKeys.WIDGET_KEYS are dropped before building, and a listed key without
        // a branch here becomes a logged spacer. Duplicate keys build one card each. For example,
        // [TZWIDGET, FOO, ALARMWIDGET] with FOO not listed gives two cards, timezone then alarm.
        return order.filter { it in WidgetKeys.WIDGET_KEYS }.mapTo(ArrayList<WidgetHolder>(order.size)) {  widgetKey ->
            when (widgetKey) {
                "ALARMWIDGET" -> createAlarmWidget(isEditMode)
                "CHRONOWIDGET" -> createChronoWidget(isEditMode)
                "OUTTRACKWIDGET" -> createAlmeZaWidget(isEditMode)
                "NBAWIDGET" -> createNbaWidget(isEditMode)
                "ACTIVITYTRACKERWIDGET" -> createActivityTrackerWidget(isEditMode)
                "LIGHTLEVELWIDGET" -> createLightLevelWidget(isEditMode)
                "EMPTY_SPACER_WIDGET_KEY" -> createKeyedWidget("EMPTY_SPACER_WIDGET_KEY", isEditMode)
                "COUNTDOWNWIDGET" -> createCountdownWidget(isEditMode)
                "TZWIDGET" -> createTimezoneWidget(isEditMode)
                else -> {
                    TogLogger.logWarn(TogPrivacy.N, "Dashboard: unknown widget key: $widgetKey")
                    // It is built under the spacer key, so a later save stores the spacer key
                    // instead of the unknown one.
                    createKeyedWidget("EMPTY_SPACER_WIDGET_KEY", isEditMode)
                }
            }
        }
    }

    // Every card is told its new visibility, then the same list is written back to the state.
    private fun setWidgetsVisible(visible: Boolean) {
        uiState.value.widgets.let { widgets ->
            widgets.forEach { it.widget.onVisibilityChanged(visible) }
            updateUiState { it.copy(widgetsList = widgets) }
        }
    }
    private fun cancelPairingSession() {
        // Does nothing when no session is set. The field is cleared so the cancelled job is not
        // kept.
        pairingSession?.cancel()
        pairingSession = null
    }

    fun updateFirmwareState(change: (FirmwareCheckUiState) -> FirmwareCheckUiState) {
        // update may retry change under contention, so change must have no side effects and may
        // run more than once.
        _firmwareCheckState.update(change)
    }

    fun updateUiState(change: (DashboardUiState) -> DashboardUiState) {
        // Follows the same retry rule as updateFirmwareState: change may run several times before
        // one result is stored.
        _uiState.update(change)
    }

    /** Placeholder widget for keys without a dedicated view model. */
    companion object {

        /**
         * Builds a holder with no content. It is used for spacers, unknown keys and the
         * light-level card when its flag is off. A null editMode keeps the state's default.
         */
        fun createKeyedWidget(widgetKey: String, editMode: Boolean?): WidgetHolder {
            val vm = KeyedWidgetState(widgetKey)
            if (editMode != null) vm.editMode = editMode
            return WidgetHolder(
                widget = vm,
                widgetKey = widgetKey,
                content = {}
            )
        }
    }
}
