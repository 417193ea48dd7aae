@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ExperimentalMaterialApi
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.State as ConstraintLayoutState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import app.main.MutableMainActivityUiState
import app.teams.NbaWidgetViewModel
import app.timezone2.AddTimezoneViewModel
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuViewModel
import com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo.WatchEducationInfoFragment
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction
import com.tissotwatches.smartwatch.solar.R
import education.WatchEducationInfoFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import watchevents.MyWatchEvent
import widget.base.WidgetViewModelBase

// The members DispatchLambda's actions call, handing on to what the screens and view models hold.

/** The card's key in the saved widget order. */
internal val WidgetViewModelBase.key: String get() = widgetKey

/** Which of the dashboard's optional cards the user may use (by feature flag). */
internal val DashboardViewModel.widgetAvailability: DashboardViewModel.AppVariant get() = appVariant

internal fun DashboardViewModel.AppVariant.isEnabled(name: String): Boolean = isVariant(name)

/** The dashboard card of [key], when the dashboard shows one. */
internal fun DashboardViewModel.widgetViewModel(key: String): WidgetViewModelBase? =
    uiState.value.widgetsList.map { (it as widget.base.WidgetHolder).widget }.firstOrNull { it.widgetKey == key }

/** What a tap on the NBA card opens. */
internal val NbaWidgetViewModel.onClickAction: OnClickAction get() = selectedAction

/** Opens the daily steps screen. */
internal fun DailyStepsFragment.Companion.navigate(navController: androidx.navigation.NavController) {
    navController.navigate(R.id.dailyStepsFragment)
}

/** Hides a screen's bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
internal fun DashboardFragment.Companion.closeBottomSheet(fragment: DashboardFragment, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.hide() }
}

@OptIn(ExperimentalMaterialApi::class)
internal fun MainSettingsFragment.Companion.closeBottomSheet(fragment: MainSettingsFragment, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.hide() }
}

/** The main activity's view model, shared by the screens of the main graph. */
internal val MainSettingsFragment.mainViewModel: MainViewModel
    get() = ViewModelProvider(requireActivity())[MainViewModel::class.java]

/** The main screen's sheet state: clearing its content reports the sheet closed. */
internal class MainSheetState(private val viewModel: MainViewModel) {
    val bottomSheetContent: MutableState<Any?> = object : MutableState<Any?> {
        private val content = mutableStateOf<Any?>(null)
        override var value: Any?
            get() = content.value
            set(newValue) {
                content.value = newValue
                if (newValue == null) viewModel.onBottomSheetClosed()
            }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}

internal val MainViewModel.state: MainSheetState get() = MainSheetState(this)

/** The navigation target the main state carries (the destination a result asks for). */
internal val MutableMainActivityUiState.user: MutableMainActivityUiState get() = this

internal val MutableMainActivityUiState.id: Int? get() = navigationTarget

/** The My watch screen's events. */
internal fun MyWatchViewModel.onEvent(event: MyWatchEvent) {
    when (event) {
        MyWatchEvent.RECONNECT -> reload()
    }
}

/** The developer menu's scope and its settings store. */
internal val DeveloperMenuViewModel.scope: CoroutineScope get() = backgroundScope

internal val DeveloperMenuViewModel.preferences get() = developerModeRepository

internal fun app.device3.DeviceSettings.editor() = editor

/** The dispatcher the add-timezone screen's work runs on. */
internal val AddTimezoneViewModel.dispatcher get() = appContext

/** The education screen's navigation arguments. */
internal val WatchEducationInfoFragment.args: WatchEducationInfoFragmentArgs
    get() = WatchEducationInfoFragmentArgs.fromBundle(requireArguments())

/** The screen the education flow was opened from. */
internal val WatchEducationInfoFragmentArgs.sourceDestinationId: Int get() = returnDestinationId

/** The education flow is done: on to the pairing's next step. */
internal fun WatchEducationInfoFragment.Companion.finishEducation(fragment: WatchEducationInfoFragment) {
    fragment.navigateToReadyForPairing()
}

/** The rect that [coordinates] asks to bring into view, in [node]'s own coordinates. */
internal fun bringIntoViewLocalRect(node: BringIntoViewResponderNode, coordinates: LayoutCoordinates, rect: () -> Rect?): Rect? {
    val childRect = rect() ?: return null
    if (!coordinates.isAttached) return null
    val offset = node.requireLayoutCoordinates().localBoundingBoxOf(coordinates, false).topLeft
    return childRect.translate(offset)
}

/** The same activity under another name (the card's title). */
internal fun app.track.points.ActivitySummary.copy(name: String): app.track.points.ActivitySummary =
    app.track.points.ActivitySummary(id, rev, userId, activityType, watchType, start, startT1, endT1, duration, steps,
        energyBurned, startAltitude, name, description, activeDistance, altitudeGain, altitudeLoss, endAltitude,
        meanVerticalSpeedAscent, meanVerticalSpeedDescent, hrmAverage, watchSpeedAverage, isWayPointsRestored,
        isSpeedRestored, isHrmRestored, isWatchComplete, numberWatchDatapoint, wayPoints, hrmPoints, speedPoints,
        watchId, lastAccessDate)

/**
 * The constraints a scope leaves to apply to the layout state. This version of ConstraintLayout
 * writes them straight into the reference's container object, so none are left over.
 */
internal val ConstrainScope.tasks: List<(ConstraintLayoutState) -> Unit> get() = emptyList()

/** The set's list of its children's constraint data, one entry a child (a private field of this version of ConstraintLayout). */
@Suppress("UNCHECKED_CAST")
internal fun androidx.constraintlayout.compose.ConstraintSetForInlineDsl.previousDataList(): MutableList<Any?> =
    javaClass.getDeclaredField("previousDatas").apply { isAccessible = true }.get(this) as MutableList<Any?>

/** The alarm list's state under the names its actions read: the watch picked by serial number, the watches, the index. */
internal val alarm.list.ui.AlarmListUIState.selectedWatchId: String? get() = selectedWatchSN

@Suppress("UNCHECKED_CAST")
internal val alarm.list.ui.AlarmListUIState.watches: List<app.alarm2.SortableWatch> get() = watchList as List<app.alarm2.SortableWatch>

internal val alarm.list.ui.AlarmListUIState.selectedIndex: Int get() = selectedWatchIndex
