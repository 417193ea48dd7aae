/*
 * Builds two Compose screen bodies as plain classes that get all data and callbacks through their
 * constructors and expose one composable renderContent each. DailyStepsContent2 splits a weekly
 * step summary into two equal halves: text figures on the left and a tappable weekly chart on the
 * right, with taps routed back to its DailyStepsFragment. AlarmListContent reads an AlarmListState
 * to choose a header, an optional watch selector, and either an empty view or the alarm list with
 * its bottom sheet, mostly through composables on AlarmListFragment.
 */
package dailysteps

import alarm.AlarmListState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chart.WeeklyStepsChart
import com.bumptech.glide.d.B
import com.bumptech.glide.d.z
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import shape.SheetShape
import theme.appColors
import theme.appTypography
import warning.WarningMessage

/**
 * The strings arrive already formatted: label is the large figure shown beside the localized steps
 * word, steps, subtitle and detail go unchanged to SummaryStats, and items becomes the chart's
 * days.
 */
class DailyStepsContent2(
    private val fragment: DailyStepsFragment,
    private val steps: String,
    private val subtitle: String,
    private val detail: String,
    private val label: String,
    private val caption: String,
    private val format: FirstDayOfWeekFormat,
    private val items: List<Any>,
) {
    @Composable
    fun renderContent() {
        Column(Modifier.fillMaxWidth()) {
            // The 45 dp gap is reserved first, then the two weight(1f) children split what is left
            // equally, so each half gets (row width minus 45 dp) divided by two.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(45.dp),
            ) {
                // SpaceBetween pins the this-week label to the top and the figures block to the
                // bottom of the height the row gives this column.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        stringResource(R.string.StepSummaryScreen_Label_ThisWeek).uppercase(),
                        color = appColors().textSecondary,
                        style = appTypography().label.copy(fontWeight = FontWeight.Bold),
                    )
                    Column {
                        // Both texts align on their first baseline, so the smaller uppercase unit
                        // sits level with the headline figure despite the different font sizes.
                        Row {
                            Text(
                                label,
                                Modifier.alignByBaseline(),
                                color = appColors().textPrimary,
                                style = appTypography().headline,
                            )
                            Text(
                                stringResource(R.string.StepSummaryScreen_Label_Steps).uppercase(),
                                Modifier
                                    .padding(start = 2.5.dp)
                                    .alignByBaseline(),
                                color = appColors().textPrimary,
                                style = appTypography().body.copy(fontWeight = FontWeight.SemiBold),
                            )
                        }
                        Divider(
                            modifier = Modifier
                                .padding(top = 6.dp, bottom = 10.dp)
                                .fillMaxWidth()
                                .height(1.dp),
                            color = appColors().divider,
                        )
                        fragment.SummaryStats(steps, subtitle, detail)
                    }
                }
                // The outer Box only carries the weight, and the inner Box adds the 18 dp end
                // padding so the caption, the arrow and the chart share one right edge.
                Box(Modifier.weight(1f)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(end = 18.dp)
                    ) {
                        // Later children of a Box are drawn above earlier ones, so the clickable
                        // chart box below overlaps this caption row and also receives taps made on
                        // it.
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(Alignment.TopEnd),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            Text(
                                caption,
                                color = appColors().textSecondary,
                                style = appTypography().body.copy(fontWeight = FontWeight.Bold),
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_right),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 13.dp)
                                    .align(Alignment.CenterVertically),
                                tint = appColors().icon,
                            )
                        }
                        // It is kept across recompositions with remember, and it is passed
                        // explicitly because this clickable overload takes a source alongside the
                        // null indication.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Whole chart area is clickable without a ripple
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                ) { fragment.openWeeklySteps() }
                        ) {
                            // The chart gets openWeeklySteps as its own onClick too, so taps
                            // handled by the chart and taps on the surrounding box open the same
                            // screen.
                            WeeklyStepsChart(
                                modifier = Modifier
                                    .size(150.dp)
                                    .align(Alignment.Center),
                                format = format,
                                days = items,
                                onClick = { fragment.openWeeklySteps() },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The sheet state, the visibility flag, the dismiss callback and the scope are only handed on to
 * AlarmBottomSheet, and the click and toggle callbacks only to AlarmList.
 */
class AlarmListContent(
    private val state: AlarmListState,
    private val fragment: AlarmListFragment,
    private val onAlarmClick: (Any) -> Unit,
    private val onAlarmToggle: (Any) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val onSheetDismiss: () -> Unit,
) {
    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.background(appColors().background, SheetShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(10.dp))
            // The header with the add action is shown only while there are alarms and fewer than 30
            if (state.alarms.isNotEmpty() && state.alarms.size < 30) {
                // With 29 alarms this branch runs and wires onAddAlarmClick. With 0 alarms, or
                // with 30 or more, the branch below gets only the title, the cross icon and the
                // close action.
                B(
                    stringResource(R.string.AlarmListScreen_Title),
                    R.drawable.cross,
                    { fragment.onCloseClick() },
                    onAddClick = { fragment.onAddAlarmClick(state) },
                )
            } else {
                z(
                    stringResource(R.string.AlarmListScreen_Title),
                    R.drawable.cross,
                    { fragment.onCloseClick() },
                )
            }
            // The selector shows only with two or more watches, so with one watch there is nothing
            // to switch.
            if (state.watches.size > 1) {
                fragment.WatchSelector(state.watches, state.selectedIndex)
            }
            // The warning, list and bottom sheet are composed only in the non-empty branch, so the
            // sheet leaves the composition when the last alarm goes.
            if (state.alarms.isEmpty()) {
                fragment.EmptyAlarms(state)
            } else {
                // Falls back to the selected index when no watch has the selected id
                val watch = remember(state.selectedWatchId, state.watches, state.selectedIndex) {
                    // The lookup matches by id first. When no watch has selectedWatchId,
                    // selectedIndex has to be a valid index into watches. It reruns only when one
                    // of the three remember keys changes.
                    state.watches.firstOrNull { it.id == state.selectedWatchId }
                        ?: state.watches[state.selectedIndex]
                }
                // CONNECTED is the value used until the flow emits, so no warning shows on the
                // first frame, and it appears only once DISCONNECTED is actually collected.
                if (watch.connectionState.collectAsState(ConnectionStateApp.CONNECTED).value
                    == ConnectionStateApp.DISCONNECTED
                ) {
                    WarningMessage(R.string.AlarmListScreen_WarningDescription_NoWatchConnected)
                }
                // with makes the fragment the receiver, so AlarmList, defined on the fragment,
                // resolves here.
                with(fragment) {
                    AlarmList(state, onAlarmClick, onAlarmToggle)
                }
                // The sheet gets the same sheetVisible MutableState the caller holds, so both read
                // and write one visibility flag.
                fragment.AlarmBottomSheet(sheetState, sheetVisible, onSheetDismiss, scope)
            }
        }
    }
}
