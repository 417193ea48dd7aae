/*
 * Each instance of this shared function type holds one captured value and a kind, and invoke casts
 * both that value and its argument to the types the kind expects. Most kinds return a copy of the
 * incoming UI state with one field replaced. The others start view-model work, forward a toggle to
 * a widget view model, launch an intent or add a lazy-list item, and then return Unit. Kinds 1–3,
 * 6–7 and every unmatched kind go to private helpers that switch on kind again. A kind paired with
 * the wrong value fails with ClassCastException.
 */
package alarm

import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import alarm.list.ui.AlarmListAction
import alarm.list.ui.AlarmListUIState
import app.chrono.ChronoListUiState
import app.chrono.ChronoPageLoader
import app.login.copy
import app.chrono.history.ChronoHistoryUIState
import app.compose.lambdas.ComposeLambda
import app.connection.ConnectionUiState
import app.dashboard.DashboardUiState
import app.lambda.ChronoToggleLambda
import app.login.LoginViewModel
import app.main.MutableMainActivityUiState
import app.alarm2.WatchState
import app.mywatch.MyWatchUiState
import app.nba.NbaSelectionUiState
import app.nba.parcel.LiveGameConfirmation
import app.nba.parcel.NbaTeam
import app.nba.parcel.StatisticsTeam
import app.reportissue.ReportAnIssueUiState
import app.usersettings.UserSettingsUiState
import app.zip.TimedValue as TimestampedValue
import app.watch.password.WatchPasswordUiState
import alarms.widget.AlarmsWidgetViewModel
import app.widgets.battery.BatteryWidgetViewModel
import app.widgets.calendar.CalendarWidgetViewModel
import garvotix.ChronosWidgetViewModel
import app.teams.NbaWidgetViewModel
import steps.widget.StepsWidgetViewModel
import dallelia.DalleLiaViewModel
import app.widgets.weather.WeatherWidgetViewModel
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.FakeNbaGameViewModel
import com.fenbetia.chronosnba.presentation.feature.developermode.nba.startSync
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueViewModel
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import java.time.LocalDate
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// kind selects which of the captured-value updates this instance performs.
class ChronoStateUpdateLambda(
    private val value: Any,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val r = p1 as AlarmUiState
                // Kind 0 returns the alarm state with lastSheetState set to the captured
                // AlarmAction.
                r.copy(lastSheetState = value as AlarmAction)
            }
            // Kinds 1 to 3 all reduce an AlarmListUIState, and applyUiState checks kind again to
            // choose the field.
            1 -> applyUiState(p1 as AlarmListUIState)
            2, 3 -> applyUiState(p1 as AlarmListUIState)
            4 -> {
                val s1 = p1 as String
                val viewModel = (value as ChronoListFragment).viewModel
                // Kind 4 reads the fragment's viewModel when it is invoked, then launches
                // ChronoPageLoader with the String argument in that scope.
                viewModel.viewModelScope.launch(block = ChronoPageLoader(viewModel, s1))
                Unit
            }
            5 -> {
                val p = p1 as ChronoListUiState
                // hasItems is recomputed from the view model's chronoItems, not read from the
                // incoming state. An empty list gives false.
                p.copy(hasItems = !(value as ChronoListViewModel).chronoItems.isEmpty())
            }
            6, 7 -> applyStateChange(p1 as ChronoHistoryUIState)
            8 -> {
                val e1 = p1 as ConnectionUiState
                // Kind 8 stores the captured flow as listWatch. The cast is unchecked, so a flow
                // of any element type passes here.
                @Suppress("UNCHECKED_CAST")
                e1.copy(listWatch = value as StateFlow<Nothing>)
            }
            // Kinds 9 to 16 each forward the Boolean to one widget view model's updateState inside
            // a ChronoToggleLambda, whose own kind runs from 4 to 11 in the same order, e.g. kind
            // 12 uses 7.
            9 -> {
                (value as AlarmsWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 4))
                Unit
            }
            10 -> {
                (value as BatteryWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 5))
                Unit
            }
            11 -> {
                (value as CalendarWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 6))
                Unit
            }
            12 -> {
                (value as ChronosWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 7))
                Unit
            }
            13 -> {
                (value as NbaWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 8))
                Unit
            }
            14 -> {
                (value as StepsWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 9))
                Unit
            }
            15 -> {
                (value as DalleLiaViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 10))
                Unit
            }
            16 -> {
                (value as WeatherWidgetViewModel).updateState(ChronoToggleLambda(p1 as Boolean, 11))
                Unit
            }
            17 -> {
                val i0 = p1 as DashboardUiState
                i0.copy(dashboardState = value as DashboardState)
            }
            18 -> {
                val dashboardViewModel = value as DashboardViewModel
                // Kind 18 ignores its argument and maps the view model's current dashboard state
                // to the WidgetState of the same name. The when has no else, so these three cases
                // cover every DashboardState.
                val dashboardState = (dashboardViewModel.uiState.value).dashboardState
                when (dashboardState) {
                    DashboardState.DASHBOARD -> WidgetState.DASHBOARD
                    DashboardState.EDITING -> WidgetState.EDITING
                    DashboardState.DEMO -> WidgetState.DEMO
                }
            }
            19 -> {
                val model = value as FakeNbaGameViewModel
                val scope = model.viewModelScope
                // Kind 19 runs startSync on the view model's own dispatcher inside viewModelScope.
                scope.launch(model.dispatcher) { model.startSync() }
                Unit
            }
            20 -> {
                val intent = p1 as Intent
                (value as LoginActivity).authLauncher.launch(intent)
                Unit
            }
            // Kind 21 ignores its argument and copies the login view model's current state with
            // showLoadProfileDialog set to true.
            21 -> {
                (value as LoginViewModel).uiState.value.copy(showLoadProfileDialog = true)
            }
            22 -> {
                val c1 = p1 as MutableMainActivityUiState
                // In Kotlin's copy$default, mask 63 (bits 0–5) defaults the first six parameters,
                // so they keep c1's values and only the seventh, the LiveGameConfirmation,
                // replaces a field.
                MutableMainActivityUiState.`copy$default`(c1, 0, false, null, false, false, null, value as LiveGameConfirmation, 63)
            }
            23 -> {
                val e1 = p1 as MyWatchUiState
                e1.copy(watch = value as WatchState)
            }
            24 -> {
                // Kind 24 ignores its argument and builds a new state whose flag is true only when
                // the captured status is identical to PasswordStatus.ENABLED.
                WatchPasswordUiState(value === PasswordStatus.ENABLED)
            }
            25 -> {
                val u = p1 as NbaSelectionUiState
                // Mask 3 defaults the first two parameters, so only the third, the captured team,
                // replaces a field.
                NbaSelectionUiState.`copy$default`(u, null, false, value as NbaTeam, 3)
            }
            26 -> {
                val w = p1 as LazyListScope
                // Kind 26 appends one lazy-list item that renders the captured StatisticsTeam
                // through ComposeLambda kind 23.
                w.item(
                    content = composableLambdaInstance(
                        161896645,
                        true,
                        ComposeLambda(value as StatisticsTeam, 23)
                    ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
                )
                Unit
            }
            27 -> {
                val q = p1 as ReportAnIssueUiState
                // Kind 27 flips shareMyLogsWithVendor, starting from the view model's current
                // uiState rather than from q.
                q.copy(shareMyLogsWithVendor = !((value as ReportAnIssueViewModel).uiState.value).shareMyLogsWithVendor)
            }
            else -> applyDateState(p1 as UserSettingsUiState)
        }
    }

    /**
     * Only kinds 1 to 3 reach this helper. Kind 1 sets firstDayOfWeekFormat, kind 2 sets
     * selectedWatchIndex, and kind 3 falls to else and sets lastSheetState.
     */
    private fun applyUiState(uiState: AlarmListUIState): AlarmListUIState {
        return when (kind) {
            1 -> {
                uiState.copy(firstDayOfWeekFormat = value as FirstDayOfWeekFormat)
            }
            2 -> {
                val holder = value as Ref.ObjectRef<*>
                // The ref is read when the reducer runs, so later writes to it are seen. A null
                // element gives a selectedWatchIndex of -1.
                uiState.copy(selectedWatchIndex = holder.element as Int? ?: -1)
            }
            else -> {
                uiState.copy(lastSheetState = value as AlarmListAction)
            }
        }
    }

    private fun applyStateChange(state: ChronoHistoryUIState): ChronoHistoryUIState {
        return when (kind) {
            6 -> {
                // Mask 31 defaults every parameter, so the copy keeps all of state's fields. The
                // tab position is then set with apply, converting the Number to Int, e.g. 2L
                // becomes 2.
                ChronoHistoryUIState.copy(state, null, null, null, null, 31).apply { selectedChronoTabPosition = (value as Number).toInt() }
            }
            else -> {
                // Mask 27 is 11011 in binary. Bit 2 is clear, so only the third parameter, the
                // captured ChronoType, replaces a field.
                ChronoHistoryUIState.copy(state, null, null, value as ChronoType, null, 27)
            }
        }
    }

    /**
     * Kind 28 sets the birthday and any other kind reaching here sets the gender. Each new value
     * is wrapped with the current time in milliseconds from Calendar.
     */
    private fun applyDateState(dateState: UserSettingsUiState): UserSettingsUiState {
        val personalDetail = dateState.personalDetail
        return when (kind) {
            28 -> {
                val date = value as LocalDate
                val timeMillis = Calendar.getInstance().timeInMillis
                val personalDetail1 = personalDetail.copy(
                    birthday = TimestampedValue(timeMillis, date)
                )
                dateState.copy(personalDetail = personalDetail1)
            }
            else -> {
                val gender = value as Gender
                val timeMillis = Calendar.getInstance().timeInMillis
                dateState.copy(
                    personalDetail = personalDetail.copy(
                        gender = TimestampedValue(timeMillis, gender)
                    )
                )
            }
        }
    }

}
