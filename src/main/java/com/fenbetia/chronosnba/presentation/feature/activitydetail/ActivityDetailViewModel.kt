/*
 * Holds and updates the activity detail screen state for one activity, read from the "activityId"
 * saved-state argument. Construction checks that argument, then starts three coroutines on
 * viewModelScope. The shared uiState flow is written only through the compare-and-set loop in
 * updateState. Title and description edits wait in pendingEdits until hasPendingChanges compares
 * them with the loaded activity. Bottom sheet flags from bottomSheetState are combined with the
 * activity flow to switch between the OK, map-loading and error screens. The sheet action classes
 * reach this model through the fragment and launch their work in its lazy coroutineScope.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import android.app.Application
import android.net.ConnectivityManager
import android.os.Parcelable
import android.util.LongSparseArray
import kotlinx.coroutines.flow.combine
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.activity.graph.GraphUiState
import kotlinx.coroutines.Job as PairingSession
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import app.sync.ActivityRepositoryImpl
import app.sync.DistanceUnitParser
import app.sync.ElevationUnitParser
import app.sync.FormatSettingsManager
import app.sync.HorizontalSpeedUnitParser
import app.sync.UnitSettingsRepository
import app.sync.VerticalSpeedUnitParser
import app.track.points.ActivitySummary
import app.user.dao.AppUtils
import app.zip.CoroutineLauncher
import app.compose.text.FlowUtils
import app.ui.screens.SwitchLambda as ViewModelInitializer
import kotlinx.coroutines.CoroutineDispatcher
import app.core.TermsAssets as SessionManager
import app.repository.UserAccountRepository
import app.sync7.AnalyticsTracker2 as AnalyticsTracker
import app.sync7.FirebaseEventSource as GetActivityDataUseCase
import app.sync7.XmlExporter as GpxUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mapdata.toMapData
import activitydetail.ActivityDetailFlow
import activitydetail.ActivityDetailFragmentArgs
import activitydetail.ActivityDetailPartialState
import activitydetail.ActivityDetailUiState
import activitydetail.ActivityUnitProvider
import activitydetail.ConcurrentFlowCollector as CombinedSettingsFlow
import activitydetail.ActivityDetailLoadCoroutine
import activitydetail.ObserveActivityDetailCoroutine
import activitydetail.PendingEdits
import activitydetail.refreshActivityDetailCoroutine
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import java.io.Serializable
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope

class ActivityDetailViewModel(
    unitSettingsRepository: UnitSettingsRepository,
    formatSettingsManager: FormatSettingsManager,
    val activitySessionRepository: ActivityRepositoryImpl,
    val gpxUseCase: GpxUseCase,
    val userAccountRepository: UserAccountRepository,
    val sessionManager: SessionManager,
    val connectivityManager: ConnectivityManager,
    val activityDataUseCase: GetActivityDataUseCase,
    val analyticsTracker: AnalyticsTracker,
    private val application: Application,
    state: SavedStateHandle,
    val coroutineContext: CoroutineDispatcher,
) : AndroidViewModel(application) {
    /**
     * The same dispatcher object as coroutineContext, under a second name.
     */
    val ioDispatcher: TaskDispatcher = coroutineContext

    /** The analytics use case, under the names the screen's actions use. */
    @JvmField
    val analyticsRepository: AnalyticsTracker = analyticsTracker
    /**
     * Reads through to analyticsTracker on every access, so it always gives the same tracker as
     * analyticsRepository.
     */
    val analytics: AnalyticsTracker
        get() = analyticsTracker

    /**
     * The scope is only built the first time .value is read; the sheet actions read it and cast it
     * to a CoroutineScope before launching work in it.
     */
    val coroutineScope = lazy(ViewModelInitializer(this, 15))

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loadJob: PairingSession
    /**
     * The start state shown before any data arrives: the LOADING screen, default units
     * (day-month-year dates, 24-hour time, km, km/h, meters, meters per minute), the empty
     * activity summary with its name, description and map data, and a graph with no points.
     */
    val uiState = MutableStateFlow(
        ActivityDetailUiState(
            ScreenState.LOADING,
            ActivityUnitProvider(
                    DateFormat.DD_MM_YY,
                    TimeFormat.H24,
                    VerticalSpeedUnit.METERS_PER_MIN,
                    HorizontalSpeedUnit.KILOMETERS_PER_HOUR,
                    DistanceUnit.KILOMETERS,
                    ElevationUnit.METERS,
                ),
            ActivitySummary.EMPTY,
            GraphUiState(
                    LongSparseArray<Any>(),
                    LongSparseArray<Any>(),
                    LongSparseArray<Any>(),
                    Double.MIN_VALUE,
                    Double.MIN_VALUE,
                    Double.MIN_VALUE,
                    0,
                    0,
                    -1.0f,
                    -1.0f,
                    AppUtils.now(),
                    0,
                    false,
                ),
            false,
            ActivitySummary.EMPTY.wayPoints.toMapData(false),
            ActivitySummary.EMPTY.name,
            ActivitySummary.EMPTY.description,
            emptyList(),
            18,
            true,
        ),
    )
    /**
     * A read-only view of the same flow; writers go through updateState so concurrent changes are
     * not lost.
     */
    val screenState: StateFlow<ActivityDetailUiState> = uiState

    /** The same state, under the name the header content reads. */
    val uiStateFlow: StateFlow<ActivityDetailUiState>
        get() = screenState

    // Store for activity ID from navigation args
    val activityIdArgument: ActivityDetailFragmentArgs

    /**
     * Property initializers and init blocks run in source order, so activityIdArgument is set here
     * before the second init block starts the coroutines that read it.
     */
    init {
        if (!state.contains("activityId")) {
            throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
        }
        // UUID implements Serializable, so this check passes for the standard library class.
        if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) && !Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is known to exist at this point, so a null here means the caller stored null as
        // the value.
        val activityId = state.get<UUID>("activityId")
            ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        activityIdArgument = ActivityDetailFragmentArgs(activityId)
    }

    /**
     * A null title or description means that field has no edit; the reset and save actions replace
     * this object.
     */
    var pendingEdits = PendingEdits(null, null)
    /**
     * Sheet flags that loadActivityDetails combines with the activity flow; restoreWaypoints
     * clears waypointsLoading when its download ends.
     */
    val bottomSheetState = MutableStateFlow(ActivityDetailPartialState(false, true, false))
    /**
     * Combines six setting flows in a fixed order: distance, elevation, horizontal speed and
     * vertical speed units, then the date format and the time format.
     */
    val unitSettings = CombinedSettingsFlow(
        arrayOf(
            unitSettingsRepository.observeSetting(SettingKey.DISTANCE_UNIT, DistanceUnitParser),
            unitSettingsRepository.observeSetting(SettingKey.ELEVATION_UNIT, ElevationUnitParser),
            unitSettingsRepository.observeSetting(SettingKey.SPEED_UNIT, HorizontalSpeedUnitParser),
            unitSettingsRepository.observeSetting(SettingKey.VERTICAL_SPEED_UNIT, VerticalSpeedUnitParser),
            formatSettingsManager.observeDateFormat(),
            formatSettingsManager.observeTimeFormat(),
        ),
        0,
    )

    /**
     * This block comes after every field it depends on, so uiState, bottomSheetState and
     * unitSettings already exist when these coroutines start on viewModelScope with the injected
     * dispatcher.
     */
    init {
        CoroutineLauncher.launch(this.viewModelScope, coroutineContext, null, ActivityDetailLoadCoroutine(this), 2)
        CoroutineLauncher.launch(this.viewModelScope, coroutineContext, null, { refreshActivityDetailCoroutine() }, 2)
        CoroutineLauncher.launch(this.viewModelScope, coroutineContext, null, ObserveActivityDetailCoroutine(this), 2)
    }

    /** The GPX exporter, under the name the export code uses. */
    val gpxExporter: GpxUseCase
        get() = gpxUseCase

    fun hasUnsavedChanges(): Boolean = hasPendingChanges()

    /**
     * Downloads the activity's waypoints and waits for that work to finish, then clears the
     * waypoint loading flag (also when the download failed or was cancelled).
     */
    suspend fun restoreWaypoints(activity: ActivitySummary, userId: Int) {
        // The repository returns the unique work name, which is then used to follow the download
        // in WorkManager.
        val workName = activitySessionRepository.enqueueWaypointDownload(activity.id, userId)
        // The isNotEmpty check matters because all() is true for an empty list, so without it the
        // wait would end before the work is even registered.
        androidx.work.WorkManager.getInstance(application)
            .getWorkInfosForUniqueWorkFlow(workName)
            .first { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } }
        // Only runs after first has returned; if the coroutine is cancelled during the wait, the
        // flag stays as it was.
        bottomSheetState.value = bottomSheetState.value.copy(waypointsLoading = false)
    }

    fun hasPendingChanges(): Boolean {
        // A null pending value counts as unchanged. A pending title equal to the loaded name also
        // counts as unchanged, so retyping the same text does not trigger a save.
        val hasTitleChanges = pendingEdits.title?.let { title -> title != screenState.value.activities.name } ?: false
        val hasDescriptionChanges =
            pendingEdits.description?.let { description -> description != screenState.value.activities.description } ?: false
        return hasTitleChanges || hasDescriptionChanges
    }

    /**
     * Brings the screen state in line with the map and error flags: an unknown error shows the
     * error screen, and the map loading state shows while the map loads (only over a loaded
     * screen, so that the other screen states stay as they are).
     */
    fun applyPartialState(flags: ActivityDetailPartialState) = updateState { state ->
        val screenState = when {
            // unknownError wins over every other flag and screen state.
            flags.unknownError -> ScreenState.UNKNOWN_ERROR
            // For example: OK with mapLoading gives MAP_LOADING, MAP_LOADING without mapLoading
            // goes back to OK, and LOADING stays LOADING whatever mapLoading is.
            flags.mapLoading && state.screenState == ScreenState.OK -> ScreenState.MAP_LOADING
            !flags.mapLoading && state.screenState == ScreenState.MAP_LOADING -> ScreenState.OK
            else -> state.screenState
        }
        state.copy(screenState = screenState)
    }

    /**
     * Works on the model passed in rather than this. If there is no user account, it returns at
     * once and no flows are combined.
     */
    suspend fun loadActivityDetails(model: ActivityDetailViewModel) {
        val userAccount = model.userAccountRepository.observeUserAccount()
        userAccount?.let {
            val countryCode = it.countryCode
            // A missing country code counts as metric; a present code is metric unless it equals
            // "CN".
            val isMetricUnits = if (countryCode != null) countryCode != "CN" else true
            // A missing or unparseable birthdate falls back to today, which makes the computed age
            // zero.
            val birthdate = it.birthdate?.let { birthDate -> CoroutineLauncher.stringToLocalDate(birthDate) ?: LocalDate.now() } ?: LocalDate.now()
            // Period.between counts only completed years, so a user one day short of their
            // birthday gets the lower age.
            val userAge = Period.between(birthdate, LocalDate.now()).years
            val activityId = model.activityIdArgument.activityId

            val activityFlow = model.activitySessionRepository.observeActivity(activityId)
            val detailFlow = ActivityDetailFlow(activityFlow, model, userAge, isMetricUnits, it)

            // combine waits for a first value from both flows, then calls the lambda again
            // whenever either one emits. The detail value is discarded, so each emission only
            // reapplies the latest flags to the screen state.
            val listen = combine(detailFlow as kotlinx.coroutines.flow.Flow<Any?>, model.bottomSheetState) { _, flags -> model.applyPartialState(flags) }

            // Suspends for as long as the combined flows stay active or until the calling
            // coroutine is cancelled.
            listen.collect()
        }
    }

    fun updateState(c: (ActivityDetailUiState) -> ActivityDetailUiState) = updateState(this, c)

    /**
     * c may run several times when another writer changes the state in between, so it must have no
     * side effects and must build its result only from the state it receives.
     */
    fun updateState(model: ActivityDetailViewModel, c: (ActivityDetailUiState) -> ActivityDetailUiState) {
        val state = model.uiState
        var current: ActivityDetailUiState
        // Retry until the new state is swapped in without a concurrent change in between
        do {
            current = state.value
        } while (!state.compareAndSet(current, c(current)))
    }

    fun trackToggleChanged(
        dataType: String,
        status: Boolean,
        ) {
        // Sends one analytics event with two parameters, the toggle status and the data type.
        analyticsTracker.trackEvent(
            "activity_toggle_changed",
            mapOf(
                "toggle_status" to status,
                "data_type" to dataType,
            ),
        )
    }
}
