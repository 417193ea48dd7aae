/*
 * Renders one row of a lazy list, choosing an alarm, timer or timezone-widget layout by which
 * constructor built it. Each public constructor puts its arguments into shared untyped fields plus
 * a variant code, and invoke casts them back per branch, so a field's meaning depends on the mode.
 * Alarm rows get a swipe-revealed delete button and a divider between rows. Timer rows reflect a
 * shared selection list. Timezone rows build a card state for the widget.
 */
package alarm.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.ItemCallback
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.timer.view.TimerListFragment
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.tissotwatches.smartwatch.solar.R
import selection.TimerSelectionToggle
import theme.appColors
import timezone.TimezoneCardState
import timezone.TimezoneUiState
import app.timezone.TimezoneWidget
import timezone.TimezoneWidgetState
import uimodel.AlarmItem
import uimodel.TimerItem
import uimodel.TimerListState
import widget.WidgetInteractions

/**
 * Variant 0 is alarm, 1 is timer and any other value is timezone. callback holds the delete
 * callback, the TimerListState or the WidgetInteractions in those modes; fragment holds the
 * onClick lambda in timezone mode.
 */
class LazyItemContent private constructor(
    private val variant: Int,
    private val items: List<Any>,
    private val state: Any,
    private val fragment: Any,
    private val callback: Any,
    private val onAction: (Any) -> Unit
) {
    constructor(
        items: List<TimerItem>,
        selectedIds: SnapshotStateList<String>,
        fragment: TimerListFragment,
        timerListState: TimerListState,
        onAction: (Any) -> Unit
    ) : this(1, items, selectedIds, fragment, timerListState, onAction)

    /**
     * The argument order differs from the primary constructor: onDelete becomes callback and
     * onAction stays onAction.
     */
    constructor(
        items: List<AlarmItem>,
        alarmState: AlarmListUiState,
        fragment: AlarmListFragment,
        onAction: (Any) -> Unit,
        onDelete: (Any) -> Unit
    ) : this(0, items, alarmState, fragment, onDelete, onAction)

    constructor(
        items: List<TimezoneUiState>,
        uiState: TimezoneWidgetState,
        onClick: () -> Unit,
        onAction: (Any) -> Unit,
        interactions: WidgetInteractions
    ) : this(2, items, uiState, onClick, interactions, onAction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val item = items[index] as AlarmItem
                val alarmState = state as AlarmListUiState
                val alarm = item
                // Compares the row with the state's last alarm to decide on a trailing divider.
                // With an empty alarms list lastOrNull is null, so the row still gets a divider.
                val isLastAlarmItem = alarm == alarmState.alarms.lastOrNull()
                // rememberSaveable keeps the swipe-open flag across configuration changes; it
                // starts closed.
                val showSwipeState = rememberSaveable { mutableStateOf(false) }
                // A pending reset closes this row's swipe and asks the view model, during
                // composition, to clear shouldResetDeleteBtn.
                if (alarmState.resetSwipe) {
                    showSwipeState.value = false
                    (fragment as AlarmListFragment).viewModel.updateState { it.copy(shouldResetDeleteBtn = false) }
                }
                Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                    // Action row revealed behind the swiped alarm row
                    Row(Modifier.fillMaxSize().background(appColors().swipeBackground)) {
                        Spacer(Modifier.weight(1f))
                        IconButton(
                            onClick = ItemCallback(showSwipeState, callback, alarm, 7),
                            modifier = Modifier.align(Alignment.CenterVertically).height(78.dp).padding(end = 12.dp)
                        ) {
                            AlarmDeleteIcon()
                        }
                    }
                    val alarmListFragment = fragment as AlarmListFragment
                    // The row receives the edit mode, the current selection and the shared swipe
                    // state, so swiping it exposes the button behind it.
                    alarmListFragment.AlarmRow(alarm, onAction, alarmState.editMode, alarmState.selection, showSwipeState, ItemCallback(8, alarmState, alarm, alarmListFragment))
                }
                if (!isLastAlarmItem) {
                    Divider(Modifier.fillMaxWidth(), color = appColors().divider, thickness = 1.dp)
                }
            }
            1 -> {
                val alarmId = items[index] as TimerItem
                val viewState = state as SnapshotStateList<String>
                // A timer counts as selected when its id is in the shared list; the toggle with
                // code 13 receives that list and the timer.
                val enabled = viewState.contains(alarmId.id)
                (fragment as TimerListFragment).TimerRow(alarmId, enabled, callback as TimerListState, onAction, TimerSelectionToggle(13, viewState, alarmId))
            }
            else -> {
                val vm = items[index] as TimezoneUiState
                val uiState = state as TimezoneWidgetState
                // Dashboard shows the zone's own name, editing and demo show the fixed localized
                // widget title in upper case, and any other widget state throws.
                val title = when (uiState.widgetState) {
                    WidgetState.DASHBOARD -> vm.name
                    WidgetState.EDITING, WidgetState.DEMO -> stringResource(R.string.DashboardScreen_WidgetTimezone_Title).uppercase()
                    else -> throw NoWhenBranchMatchedException()
                }
                val timezoneCard = TimezoneCardState(title, vm.name, vm.time, vm.date, vm.offset)
                // Here fragment is the onClick lambda and callback is the WidgetInteractions,
                // following the third constructor's placement.
                TimezoneWidget.Content(timezoneCard, uiState, fragment as () -> Unit, onAction, callback as WidgetInteractions)
            }
        }
    }
}
