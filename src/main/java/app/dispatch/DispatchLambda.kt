/*
 * Implements a single Function1 object that stands in for many separate UI and data callbacks.
 * caseId picks a branch, and receiver and extra carry the values that branch captured.
 * invoke(Any?) casts its argument and the two captured values to the types the branch expects,
 * then returns a new state copy or a converted result, or returns Unit after a side effect. Some
 * ids are passed to helper methods that switch on caseId again: list-scope ids go to
 * lazyListContent, index ids to invoke(Int), switch ids to onCheckedChange, and ids 9 and 10 to
 * copyListState. Each object must be built with the receiver and extra types its id expects, or
 * the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.dispatch

import android.os.CancellationSignal
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.v0_2
import androidx.lifecycle.viewModelScope
import app.alarm2.Alarm
import activitydetail.ActivityDetailCacheState
import activitylist.ui.ActivityListUiState
import alarm.AlarmUiState
import alarm.ChronoStateUpdateLambda
import app.chrono.ChronoListUiState
import app.network.CompletableResultWrapper
import activitylist.ui.IndexedItemMapper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.stepsgoal.SetStepGoalStateUpdater
import widget.base.WidgetHolder
import widget.base.WidgetKeys
import app.pushtag.ComposableLambdas
import app.callbacks.DisposeCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.MutablePermissionState
import app.chart.WeekStepChartData
import chrono.ChronoLog
import app.chrono.history.ChronoHistoryUIState
import app.dashboard.DashboardUiState
import app.meldalor.MeldaLorUiState
import app.logger.SetLoggerTagJob
import app.metrics2.UnitPreferences
import securestore.FeatureFlag
import app.dorvirix.StepsData
import app.sync5.SyncClient
import app.track.points.HrmPoint
import app.track.points.WayPoint
import app.userdata.UserPreferenceEntity
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository.FakeStepPattern
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.get.CollectionGetRequestResponse
import com.fenbetia.chronosnba.data.sync.webservice.model.get.toListConvert
import app.sync.WidgetSettings
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailFragment
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivitySummaryType
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logFiles.LogFilesFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.GenerationId
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.StartAfter
import com.fenbetia.chronosnba.presentation.model.AlarmRecurrenceDayOfWeek
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName
import com.tissotwatches.smartwatch.solar.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlSerializer

/**
 * Function object shared by several callbacks; [caseId] selects the behavior,
 * [receiver] and [extra] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val caseId: Int,
    val receiver: Any?,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    /**
     * Builds an id 13 object: the alarm becomes receiver and the callback becomes extra. When
     * invoked with a Boolean, onCheckedChange passes the alarm to the callback and ignores the
     * Boolean.
     */
    constructor(
        onAlarmUpdated: Function1<Any?, Any?>,
        alarm: Alarm
    ) : this(
        13, alarm, onAlarmUpdated
    )

    /**
     * Central dispatch. The return value depends on the id: a copied UI state (8, 9, 10, 11, 14,
     * 19), a converted list (5), true (15), a dispose object (2), or Unit for side-effect
     * branches. p1 is cast per branch, so callers must pass the matching type.
     */
    override fun invoke(p1: Any?): Any?
    {
        when (caseId)
        {
            // Cancels the signal first and then the job. No result is produced, and p1 is never
            // read.
            1 ->
            {
                (receiver as CancellationSignal).cancel()
                (extra as Job).cancel(null)
                return Unit
            }

            2 ->
            {
                // Attach the launcher to the permissions state while the effect is active
                val permissionsState = receiver as MutableMultiplePermissionsState
                // The launcher stays assigned until the returned DisposeCallback, built over the
                // same state, is run by whoever receives it.
                permissionsState.launcher = extra as ActivityResultLauncher<Array<String>>
                return DisposeCallback(permissionsState, 11)
            }

            3 ->
            {
                // Refresh every permission that got a result, then forward the results
                val permissionsResult = p1 as Map<String, Boolean>
                val permissionsState = receiver as MutableMultiplePermissionsState
                // A result for a permission that the state does not track is skipped, because
                // firstOrNull gives null. The callback below still receives the whole map,
                // including those entries.
                for (permission in permissionsResult.keys)
                {
                    val permissionState = permissionsState.permissions.firstOrNull { it.permission == permission } as MutablePermissionState?
                    if (permissionState != null && permissionsResult[permission] != null)
                    {
                        permissionState.refreshPermissionStatus()
                    }
                }
                (extra as (Map<String, Boolean>) -> Unit)(permissionsResult)
                return Unit
            }

            4 ->
            {
                // Id 4 refreshes the permission status before forwarding the Boolean (see
                // onCheckedChange).
                onCheckedChange(p1 as Boolean)
                return Unit
            }

            5 ->
            {
                // Converts the response into a list of sync models for the captured collection
                // name, using the client's Gson instance. The element type is fixed to ISyncModel.
                val json = p1 as CollectionGetRequestResponse
                return json.toListConvert<com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel>(
                    receiver as SyncCollectionName,
                    (extra as SyncClient).defaultGson
                )
            }

            6 ->
            {
                val serializer = p1 as XmlSerializer
                val wayPoint = receiver as WayPoint
                // XmlSerializer requires attributes to come straight after the start tag and
                // before any child element or text, so lat and lon must be written before ele,
                // time and extensions.
                BackendService.attribute(
                    serializer, "lat", wayPoint.latitude
                        .toString()
                )
                BackendService.attribute(
                    serializer, "lon", wayPoint.longitude
                        .toString()
                )
                // The ele element is written only when altitude is non-null, so points without
                // altitude produce no ele tag.
                val elevation = wayPoint.altitude
                if (elevation != null)
                {
                    BackendService.textElement(
                        serializer, "ele", elevation.toDouble()
                            .toString()
                    )
                }
                // The timestamp is formatted as ISO date-time with no milliseconds, which keeps
                // seconds precision and the zone offset.
                BackendService.textElement(
                    serializer, "time",
                    wayPoint.timestamp
                        .toString(org.joda.time.format.ISODateTimeFormat.dateTimeNoMillis())
                )
                // The extensions element is written only when a heart-rate point was captured for
                // this way point.
                val heartRateTrackpoint = extra as HrmPoint?
                if (heartRateTrackpoint != null)
                {
                    BackendService.element(
                        serializer, "extensions",
                        v0_2(heartRateTrackpoint, 21)
                    )
                }
                return Unit
            }

            7 ->
            {
                val activityDetailSummaryType = p1 as ActivitySummaryType
                val activityDetailFragment = receiver as ActivityDetailFragment
                val viewModel = activityDetailFragment.viewModel
                // The when is exhaustive over both enum values, so adding a new
                // ActivitySummaryType causes a compile error here until it is mapped.
                val viewName = when (activityDetailSummaryType)
                {
                    ActivitySummaryType.CHART -> "chart_view"
                    ActivitySummaryType.DETAIL -> "list_view"
                }
                val data = mapOf("view_name" to viewName)
                // The analytics event is logged before the state changes, and it fires even when
                // the selected type equals the current one.
                viewModel.analytics.logEvent("activity_view_changed", data)
                val activitySummaryType = extra as MutableState<ActivitySummaryType>
                activitySummaryType.value = activityDetailSummaryType
                return Unit
            }

            // Builds a cache state only from the two captured strings; p1 is not used.
            8 -> return ActivityDetailCacheState(
                receiver as String,
                extra as String
            )

            // The new state is built from the view model's current state, not from p1 (see
            // copyListState).
            9, 10 -> return copyListState(p1 as ActivityListUiState)

            11 ->
            {
                val alarmUiState = p1 as AlarmUiState
                val firstDayOfWeekFormat = receiver as FirstDayOfWeekFormat
                // The repeat labels are rebuilt with the new first day of week, so the label order
                // follows the chosen format.
                return alarmUiState.copy(
                    firstDayOfWeekFormat = firstDayOfWeekFormat,
                    selectedDaysList = (extra as AlarmViewModel)
                        .buildRepeatLabels(
                            firstDayOfWeekFormat, alarmUiState.alarm
                        )
                )
            }

            12 ->
            {
                val alarm = p1 as Alarm
                val viewModel = receiver as AlarmViewModel
                val selectedLabels = extra as List<String>
                // Day names come from java.time in the device locale and are indexed by
                // AlarmRecurrenceDayOfWeek ordinal, so this relies on both enums declaring the
                // seven days in the same order, starting with Monday.
                val dayNames = DayOfWeek.values().map {
                    it.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                    )
                }
                // Map each selected label back to the recurrence day it was built from
                val days = selectedLabels.mapNotNull { label ->
                    AlarmRecurrenceDayOfWeek.entries.firstOrNull { day ->
                        label == viewModel.resources.getString(
                            R.string.AlarmListScreen_PopOverLabel_Every,
                            dayNames[day.ordinal]
                        )
                    }
                }
                // The recurrence is the sum of the matched days' recurrenceValue fields. A label
                // that matches no day adds nothing, and an empty selection gives 0. A repeated
                // label would add its value twice.
                alarm.recurrence = days
                    .sumOf { day: AlarmRecurrenceDayOfWeek -> day.recurrenceValue }
                return Unit
            }

            13, 20, 28 ->
            {
                // Ids 13, 20 and 28 share this path, and onCheckedChange decides what the Boolean
                // does.
                onCheckedChange(p1 as Boolean)
                return Unit
            }

            14 ->
            {
                val chronoListUiState = p1 as ChronoListUiState
                val chronoLog = receiver as ChronoLog
                // Only the third ChronoLog constructor argument is replaced with the captured
                // string; every other field is copied from the captured log.
                return chronoListUiState.copy(
                    chronoLog = ChronoLog(chronoLog.id, chronoLog.userId, extra as String, chronoLog.durations, chronoLog.statistics, chronoLog.dateTime, chronoLog.watchSerialNumber, chronoLog.watchType, chronoLog.type)
                )
            }

            15 ->
            {
                // The tab position is written straight into the captured state object before the
                // view model update runs.
                val newTab = (p1 as Number).toInt()
                (receiver as ChronoHistoryUIState).selectedChronoTabPosition = newTab
                val viewModel = (extra as ChronoHistoryFragment).viewModel
                // Tab 0 maps to LAPS. Tab 1 and any other value, including negative values, map to
                // SPLITS.
                val chronoType = when (newTab)
                {
                    0 -> ChronoType.LAPS
                    1 -> ChronoType.SPLITS
                    else -> ChronoType.SPLITS
                }
                viewModel.updateState(
                    ChronoStateUpdateLambda(
                        chronoType,
                        7
                    ) as (ChronoHistoryUIState) -> ChronoHistoryUIState
                )
                // Returns true rather than Unit, so the caller receives a Boolean from this
                // branch.
                return true
            }

            16 ->
            {
                val result = p1 as CompletableResultWrapper
                val viewModel = receiver as DorviRixViewModel
                // The result value must be a list of weeks, and each week must be a non-empty list
                // of day entries, because first() below throws on an empty week.
                val weeks = result.value as List<List<StepsData>>
                viewModel.onStepsLoaded(
                    viewModel.displayedPeriod,
                    weeks
                )
                // Each chart entry takes its week number and year from the week's first day, plus
                // the step counts of all days in order.
                val weekStepChartData =
                    weeks.map { week ->
                        WeekStepChartData(
                            week.first().week,
                            week.first().year,
                            week.map { it.stepsCount }
                        )
                    }
                viewModel.resetSelection()
                val uiState = viewModel.uiState
                val dorviRixUiState = uiState.value
                val displayedPeriod = viewModel.displayedPeriod
                // The title is the start and end dates of the displayed period followed by the
                // captured calendar's year, for example "<start> - <end> 2024"; it uses only that
                // one year even when the period spans two years.
                val title = viewModel.formatDate(displayedPeriod.start) + " - " +
                    viewModel.formatDate(displayedPeriod.end) + " " + (extra as Calendar).get(Calendar.YEAR)
                // The middle loaded week is selected, rounding down: 5 loaded weeks gives index 2,
                // and 4 gives index 2. weeks must hold more than that index, or the lookups below
                // throw.
                val selectedIndex = viewModel.loadedWeekCount / 2
                // The UI state is replaced before refreshSelectedDay and selectWeek run, so those
                // calls see the new page and chart data.
                uiState.value = dorviRixUiState.copy(
                    displayedPeriodString = title,
                    selectedPage = selectedIndex,
                    weekChartData = weekStepChartData,
                    cardList = listOf(viewModel.weekSummary(weeks[selectedIndex]))
                )
                viewModel.refreshSelectedDay()
                viewModel.selectWeek(weeks[selectedIndex])
                // The period's page and data are updated last, after the selection calls above
                // have run.
                displayedPeriod.currentPage = selectedIndex
                displayedPeriod.data = weeks
                return Unit
            }

            17 ->
            {
                // The Int argument makes Kotlin resolve this call to the invoke(index: Int)
                // overload instead of recursing into invoke(Any?).
                invoke((p1 as Number).toInt())
                return Unit
            }

            18 ->
            {
                lazyListContent(p1 as LazyListScope)
                return Unit
            }

            19 ->
            {
                val dashboardUiState = p1 as DashboardUiState
                // A null preference means the user has no saved layout, so every widget is built
                // inactive.
                val userPreference = receiver as UserPreferenceEntity?
                val widgetsList: List<WidgetHolder>
                if (userPreference != null)
                {
                    val viewModel = extra as DashboardViewModel
                    val widgetListFromBE = WidgetSettings.fromPreference(userPreference.value).widgetKeys
                    // Widgets listed in the user's saved settings are built with the active flag
                    // set to true.
                    val activeWidgets = viewModel.buildWidgets(widgetListFromBE, true)
                    // Inactive widgets first, then the user's widgets
                    widgetsList = (viewModel.buildWidgets(
                        WidgetKeys.WIDGET_KEYS.map { it as String } - widgetListFromBE.toSet(),
                        false
                    ) + activeWidgets)
                        .sortedWith(compareBy<WidgetHolder> { it.widget.position })
                } else
                {
                    val viewModel = extra as DashboardViewModel
                    // listOfNotNull with the spread array drops any null entries from the built
                    // widgets before sorting.
                    widgetsList = listOfNotNull(
                        *viewModel.buildWidgets(WidgetKeys.WIDGET_KEYS.map { it as String }, false).toTypedArray()
                    )
                        .sortedWith(compareBy<WidgetHolder> { it.widget.position })
                }
                return dashboardUiState.copy(
                    widgetsList = widgetsList
                )
            }

            21 ->
            {
                lazyListContent(p1 as LazyListScope)
                return Unit
            }

            22 ->
            {
                lazyListContent(p1 as LazyListScope)
                return Unit
            }

            23 ->
            {
                // The local state is updated at once. The tag is then stored in a coroutine on the
                // view model scope, which is cancelled when the view model is cleared.
                val tag = p1 as String
                (receiver as MutableState<String>).value = tag
                val loggerViewModel = (extra as LoggerFragment).viewModel
                loggerViewModel.viewModelScope.launch { SetLoggerTagJob(loggerViewModel, tag).setTag() }
                return Unit
            }

            24, 25, 26, 27 ->
            {
                // Each of these ids writes the value at this index into its captured state (see
                // invoke(Int)).
                invoke((p1 as Number).toInt())
                return Unit
            }

            else ->
            {
                // Any id not listed above is treated as an index callback and reaches the
                // StartAfter branch of invoke(Int).
                invoke((p1 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Ignores the state argument and copies the view model's current state value. Id 9 replaces
     * the user country, and every other id replaces the unit preferences.
     */
    fun copyListState(state: ActivityListUiState): ActivityListUiState
    {
        val currentState = (receiver as ActivityListViewModel).state.value as ActivityListUiState
        return when (caseId)
        {
            9 -> currentState.copy(
                userCountry = extra as String
            )

            else -> currentState.copy(
                unitProvider = extra as UnitPreferences
            )
        }
    }

    /**
     * Adds the rows for the captured list to the lazy list scope. Id 18 builds dashboard widgets,
     * id 21 builds feature flags, and any other id builds log files.
     */
    fun lazyListContent(scope: LazyListScope)
    {
        when (caseId)
        {
            18 ->
            {
                val widgetsList = receiver as List<*>
                val fragment = extra as DashboardFragment
                // No key function is passed, so items are identified by position, and reordering
                // the list recomposes rows by index.
                scope.items(
                    widgetsList.size,
                    null,
                    IndexedItemMapper(
                        { null }, widgetsList as List<Any?>, 9
                    ),
                    ComposableLambdas.composableLambda(
                        WidgetItemsLambda(1, widgetsList, fragment, widgetsList),
                        true, -632812321
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // The footer is added only while fewer than five widgets are shown: with 4 widgets
                // it appears after the fourth row, and with 5 it is omitted.
                if (widgetsList.size < 5)
                {
                    scope.item(
                        content = ComposableLambdas.composableLambda(
                            WidgetFooterLambda(fragment, 9),
                            true, 1245554407
                        ) as @Composable LazyItemScope.() -> Unit
                    )
                }
            }

            21 ->
            {
                val featureFlags = (receiver as MeldaLorUiState).featureFlags
                val fragment = extra as MeldaLorFragment
                // Rows are keyed by FeatureFlag.key, and Compose lazy lists require unique keys,
                // so two flags with the same key in one list would fail at runtime.
                scope.items(
                    featureFlags.size,
                    IndexedItemMapper(
                        { (it as FeatureFlag).key }, featureFlags as List<Any?>, 10
                    ) as (Int) -> Any,
                    IndexedItemMapper(
                        { null }, featureFlags as List<Any?>, 11
                    ),
                    ComposableLambdas.composableLambda(
                        WidgetItemsLambda(2, featureFlags, fragment, null),
                        true, -632812321
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            else ->
            {
                val logFiles = receiver as List<*>
                val fragment = extra as LogFilesFragment
                // As with the widget list, no key is given, so rows are matched to items by
                // position.
                scope.items(
                    logFiles.size,
                    null,
                    IndexedItemMapper(
                        { null }, logFiles as List<Any?>, 12
                    ),
                    ComposableLambdas
                        .composableLambda(
                            WidgetItemsLambda(3, logFiles, fragment, null),
                            true, -632812321
                        ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }

    /**
     * Handles index-based selections. The index must be within the captured list or array, or the
     * lookup throws.
     */
    fun invoke(index: Int)
    {
        when (caseId)
        {
            17 ->
            {
                val viewModel = (receiver as SetStepGoalFragment).viewModel
                // The selected entry must be a decimal integer string; parseInt throws
                // NumberFormatException otherwise, for example on "10,000".
                val stepGoal = Integer.parseInt((extra as List<*>)[index] as String)
                // The goal is applied in a coroutine on the view model scope, so the update
                // finishes after this call returns.
                viewModel.viewModelScope.launch(block = SetStepGoalStateUpdater(viewModel, stepGoal, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }

            // Writing the state value triggers recomposition of everything that reads it.
            24 -> (receiver as MutableState<ActivityType>).value = (extra as Array<ActivityType>)[index]
            25 ->
            {
                (receiver as MutableIntState).intValue =
                    ((extra as List<*>)[index] as Number).toInt()
            }

            26 -> (receiver as MutableState<GenerationId>).value = (extra as Array<GenerationId>)[index]
            27 -> (receiver as MutableState<FakeStepPattern>).value = (extra as Array<FakeStepPattern>)[index]
            else -> (receiver as MutableState<StartAfter>).value = (extra as Array<StartAfter>)[index]
        }
    }

    /**
     * Handles switch toggles. Only ids 4 and 20 use the checked value directly; id 13 ignores it.
     */
    fun onCheckedChange(
        checked: Boolean
    )
    {
        when (caseId)
        {
            // The permission status is refreshed before the callback runs, so the callback sees
            // the latest status.
            4 ->
            {
                (receiver as MutablePermissionState).refreshPermissionStatus()
                (extra as (Boolean) -> Unit)(checked)
            }

            13 -> (extra as (Alarm) -> Unit)(receiver as Alarm)
            20 ->
            {
                val viewModel = (receiver as MeldaLorFragment).viewModel
                val feature = extra as FeatureFlag
                val featureFlags = viewModel.featureFlagRepository
                // The stored flag is the inverse of the switch state
                val state = !checked
                // The in-memory flag is updated before the preference write, and apply() persists
                // it asynchronously.
                feature.enabled = state
                featureFlags.enabledFeatureFlagsSharedPreference.value.edit()
                    .putBoolean(feature.key, state)
                    .apply()
            }

            else ->
            {
                val developerMenuViewModel = (receiver as DeveloperMenuFragment).viewModel
                // The preference key is the entry's enum name plus a suffix, so an entry named FOO
                // is stored under FOO_CONNECTED_APP.
                val key = (extra as WelnoLiaName).name
                developerMenuViewModel.developerModeRepository.getPreferences()
                    .edit()
                    .putBoolean(key.plus("_CONNECTED_APP"), checked)
                    .apply()
            }
        }
    }
}
