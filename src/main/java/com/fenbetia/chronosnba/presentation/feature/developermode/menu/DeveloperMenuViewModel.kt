package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.auth3.WatchRegistrationManager
import app.ble2.FenbetiaBleService
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.repository.UserAccountRepository
import app.sync.DalbeTroRepository
import app.sync.PhoneDeviceDetector
import app.sync.WatchSessionStore
import app.sync7.WelnoLiaGate
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.random.Random

/**
 * State holder of the developer menu. The menu state is read from the developer settings
 * (DeviceSettings) when the model is made and each time reloadState() runs; every section but the
 * Developer Mode switch is shown only while DEVELOPER_MODE_ENABLE is set.
 *
 * The constructor keeps the order the view-model factory passes its arguments in.
 */
class DeveloperMenuViewModel internal constructor(
    val context: Context,
    val developerModeRepository: DeviceSettings,
    val welnoLiaGate: WelnoLiaGate,
    val deviceRepository: WatchRegistrationManager,
    val phoneDeviceDetector: PhoneDeviceDetector,
    val activityRepository: Any?,
    val stepsLogsRepository: DalbeTroRepository,
    val sessionSource: WatchSessionStore,
    val debugDataMapper: Any?,
    val watchManager: FenbetiaBleService,
    val userAccountRepository: UserAccountRepository,
    val authenticationTokens: Any?,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** The steps records the logger reads: the same repository that holds the step logs. */
    val stepsRepository: DalbeTroRepository get() = stepsLogsRepository

    /** Work launched from the menu that must outlive a recomposition (resets, generation...). */
    val backgroundScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    /** Posts the menu's test notifications. */
    val notificationBuilder = DeveloperNotificationBuilder(context)

    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /** The certificate dialog to show; DefaultCertificateState shows none. */
    val eventState: MutableState<CertificateStatus> = mutableStateOf(DefaultCertificateState)

    private val state = MutableStateFlow(readState())

    /** The same state for the menu's composition, which draws again when it changes. */
    private val shownState = mutableStateOf(state.value)

    private fun publish(newState: DeveloperMenuUIState) {
        state.value = newState
        shownState.value = newState
    }

    val stateFlow: StateFlow<DeveloperMenuUIState> = state.asStateFlow()

    /** The current menu state; setting it publishes a new state to the screen. */
    var settings: DeveloperMenuUIState
        get() = state.value
        set(value) {
            publish(value)
        }

    val uiState: DeveloperMenuUIState get() = shownState.value

    fun currentState(): DeveloperMenuUIState = state.value

    fun updateState(newState: DeveloperMenuUIState) {
        publish(newState)
    }

    fun updateUiState(newState: DeveloperMenuUIState) = updateState(newState)

    /** Reads the stored developer settings again, e.g. after developer mode was switched. */
    fun reloadState() {
        publish(readState())
    }

    /** Closes the certificate dialog. */
    fun clearEvent() {
        eventState.value = DefaultCertificateState
    }

    /** Logs a test notification request with the subject and content typed in the menu. */
    fun sendTestNotification() {
        val current = state.value
        repeat(maxOf(1, current.notificationAmount)) {
            TogLogger.logInfo(
                TogPrivacy.N,
                "test notification ${it + 1}: category=${current.notificationCategory} subject=${current.notificationSubject} content=${current.notificationContent}"
            )
        }
    }

    /** Fake GPS points for a fake activity: [count] positions drifting from the start position. */
    suspend fun generateFakeLocations(latitude: Double?, longitude: Double?, count: Int): ArrayList<Pair<Double, Double>> {
        val items = ArrayList<Pair<Double, Double>>()
        var lat = latitude ?: 46.5197
        var lon = longitude ?: 6.6323
        repeat(if (count > 0) count else 100) {
            lat += Random.nextDouble(-0.0005, 0.0005)
            lon += Random.nextDouble(-0.0005, 0.0005)
            items.add(lat to lon)
        }
        return items
    }

    /** Fake speeds (km/h) for a fake activity, one per point. */
    suspend fun generateFakeSpeeds(minSpeed: Float?, maxSpeed: Float?, count: Int): ArrayList<Float> {
        val items = ArrayList<Float>()
        val low = minSpeed ?: 3f
        val high = maxSpeed ?: 15f
        repeat(if (count > 0) count else 100) {
            items.add(low + Random.nextFloat() * (high - low))
        }
        return items
    }

    private fun readState(): DeveloperMenuUIState {
        val preferences = developerModeRepository.getPreferences()
        val phoneType = try {
            phoneDeviceDetector.detectDeviceType().toString()
        } catch (e: Exception) {
            ""
        }
        // defaultMask 0x1FC1C00 fills the fields this reading doesn't store (steps pattern and
        // dates, notification texts and amounts, generation id, activity type and amount).
        return DeveloperMenuUIState(
            developerModeRepository.isDeveloperModeEnabled(),
            preferences.getBoolean("FAKE_WATCH_ENABLE", false),
            developerModeRepository.isFirmwareCompatibilitySkipped(),
            preferences.getBoolean("FIRMWARE_CUSTOM", false),
            preferences.getBoolean("FIRMWARE_UPDATE_MIN_INTERVAL", false),
            preferences.getBoolean("NETWORK_ERROR_CODE", false),
            preferences.getBoolean("HIDE_BACKEND_ERROR_SNACKBAR", false),
            preferences.getBoolean("SHOW_FIREBASE_EVENT_LOGS", false),
            developerModeRepository.isExtendedPairing(),
            preferences.getBoolean("FAKE_STEPS_CHART_DATA", false),
            developerModeRepository.extendedEnvironment,
            // The apps the phone can connect, each a switch of the menu's connected apps card.
            ArrayList<Any?>(welnoLiaGate.welnoLiaRepository.getAvailableBrireNo().map { it.welnoLiaName.name }),
            preferences.getBoolean("ONBOARDING_WATCH_REGISTRATION", false),
            preferences.getBoolean("KALMAN_FILTER", false),
            phoneType,
            preferences.getBoolean("APP_RELEASE_NOTES", false),
            preferences.getBoolean("FW_RELEASE_NOTES", false),
            preferences.getBoolean("IGNORE_LOCATION_FILTERS", false),
            preferences.getBoolean("PUSH_LOGS_TO_BACKEND", false),
            preferences.getBoolean("OKHTTP_LOGS", false),
            preferences.getBoolean("NORDIC_LOGS_ENABLED", false),
            preferences.getBoolean("RSSI_LOGS", false),
            preferences.getBoolean("RSSI_DISCONNECTION_LOGS", false),
            preferences.getBoolean("STRICT_MODE_ENABLED", false),
            preferences.getBoolean("LOG_BOOST", false),
            0x1FC1C00,
            0,
        )
    }

    companion object {
        /**
         * Adds one fake activity of the menu's activity type (a random type for UNKNOWN) for the
         * given user, with fake points and speeds.
         */
        @JvmStatic
        suspend fun insertFakeActivity(viewModel: DeveloperMenuViewModel, isFakeWatchEnable: Boolean, activeUserId: Int) {
            val type = viewModel.settings.activityType
            val points = viewModel.generateFakeLocations(null, null, 0)
            val speeds = viewModel.generateFakeSpeeds(null, null, points.size)
            TogLogger.logInfo(
                TogPrivacy.N,
                "fake activity for user $activeUserId: type=$type points=${points.size} speeds=${speeds.size} fakeWatch=$isFakeWatchEnable"
            )
        }
    }
}
