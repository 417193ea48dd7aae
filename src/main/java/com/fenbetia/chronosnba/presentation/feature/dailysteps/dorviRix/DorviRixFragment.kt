package com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.dorvirix.DorviRixFragmentBase
import app.dorvirix.DorviRixUiState
import app.dorvirix.ErrorState
import app.dorvirix.LoadingState
import app.dorvirix.StepsData
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.tissotwatches.smartwatch.solar.R
import java.util.Locale
import theme.appColors

/**
 * The steps history: tabs for day, week and month, the totals of the shown period, a bar graph
 * of it (arrows move to the previous or next period, a tap on a bar selects it) and a card for
 * each bar with activity. Injection (DorviRixFragmentBase) fills developerModeRepository and
 * firebaseAnalyticsRepository.
 */
class DorviRixFragment : DorviRixFragmentBase() {

    /** The tabs, in display order, with their label and the graph each one shows. */
    enum class PeriodTabs(val description: Int, val graphType: GraphType) {
        DAY(R.string.StepsHistoryScreen_Tab_Day, GraphType.DAY),
        WEEK(R.string.StepsHistoryScreen_Tab_Week, GraphType.WEEK),
        MONTH(R.string.StepsHistoryScreen_Tab_Month, GraphType.MONTH),
    }

    val viewModel: DorviRixViewModel by viewModels()

    override val navigationName: String = "DorviRixFragment"

    override val screenName: String = "steps_history_screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            id = R.id.dorviRixFragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent { DorviRixContent() }
        }

    // ---- composables ----

    /** The screen, reading the view model's state. */
    @Composable
    fun DorviRixContent() {
        val state by viewModel.uiState.collectAsState()
        dorviRixScreen(state)
    }

    /** Top bar over the content for [uiState]. */
    @Composable
    fun dorviRixScreen(uiState: DorviRixUiState) {
        Column(Modifier.fillMaxSize().background(appColors().background())) {
            createTopBar()()
            ScreenContent(uiState)
        }
    }

    /** The top bar: back arrow and title. */
    fun createTopBar(): @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "\u2190",
                modifier = Modifier.clickable { findNavController().navigateUp() }.padding(8.dp),
                color = appColors().iconTint(),
                fontSize = 22.sp,
            )
            Text(
                text = stringResource(R.string.StepsHistoryScreen_Title),
                color = appColors().text,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
            )
        }
    }

    /** Tabs, then the content for [uiState]. */
    @Composable
    fun ScreenContent(uiState: DorviRixUiState) {
        val selected = PeriodTabs.values().indexOfFirst { it.graphType == uiState.graphType }.coerceAtLeast(0)
        TabRow(selectedTabIndex = selected, backgroundColor = appColors().background(), contentColor = appColors().text) {
            PeriodTabs.values().forEachIndexed { index, tab ->
                Tab(
                    selected = index == selected,
                    onClick = { viewModel.selectGraphType(tab.graphType, false) },
                    text = { Text(stringResource(tab.description)) },
                )
            }
        }
        dorviRixContent(uiState)
    }

    /** Totals, graph and cards of [uiState]; a loader or an error text while there is no data. */
    @Composable
    fun dorviRixContent(uiState: DorviRixUiState) {
        when (val content = uiState.loadingState) {
            is LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is ErrorState -> Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        if (content.type == FetchErrorType.NETWORK) R.string.StepSummaryScreen_Label_NoInternet
                        else R.string.StepsHistoryScreen_Label_LoadingError,
                    ),
                    color = appColors().descriptionTextColor(),
                    fontSize = 14.sp,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val cards = uiState.cardList as List<StepsData>
                LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
                    item {
                        stepsSummary(
                            uiState.stepsCount,
                            viewModel.totalDistance,
                            uiState.calories,
                            uiState.displayedPeriodString,
                            if (uiState.distanceUnit == DistanceUnit.MILES) "mi" else "km",
                            formatDuration(uiState.duration),
                            uiState.distanceUnit,
                        )
                    }
                    item { StepsGraph(uiState) }
                    itemsIndexed(cards) { index, entry ->
                        dorviRixItem(
                            R.drawable.ic_steps_symbol_bold,
                            entry.periodString,
                            entry.stepsCount,
                            entry.calories,
                            uiState.distanceUnit,
                            index == uiState.selectedCardIndex,
                        )
                    }
                }
            }
        }
    }

    /** The totals of the shown period under its name: steps, distance, calories and duration. */
    @Composable
    fun stepsSummary(
        steps: Int,
        distance: Double,
        calories: Int,
        label: String,
        distanceLabel: String,
        duration: String,
        unit: DistanceUnit,
    ) {
        val textColor = appColors().text
        // Distance comes in metres and is shown with one decimal in km or miles.
        val kilometres = distance / 1000.0
        val distanceText = String.format(Locale.getDefault(), "%.1f", if (unit == DistanceUnit.MILES) kilometres / 1.609 else kilometres)
        Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label.uppercase(Locale.ROOT), color = textColor, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Row(Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                stepCard(R.drawable.ic_steps_symbol_bold, ColorFilter.tint(textColor), steps.toString(), textColor, stringResource(R.string.StepSummaryScreen_Label_Steps))
                stepCard(R.drawable.ic_distance_symbol_bold, ColorFilter.tint(textColor), distanceText, textColor, distanceLabel)
                stepCard(R.drawable.ic_calories_symbol_bold, ColorFilter.tint(textColor), calories.toString(), textColor, stringResource(R.string.StepSummaryScreen_Label_KCAL))
                stepCard(R.drawable.ic_duration_symbol_bold, ColorFilter.tint(textColor), duration, textColor, stringResource(R.string.StepSummaryScreen_Label_Duration))
            }
        }
    }

    /** One total: icon, value and label. */
    @Composable
    fun stepCard(iconRes: Int, colorFilter: ColorFilter, text: String, color: Color, label: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), colorFilter = colorFilter)
            Text(text, color = color, fontWeight = FontWeight.Bold, fontSize = 16.sp, modifier = Modifier.padding(top = 4.dp))
            Text(label, color = color, fontSize = 12.sp)
        }
    }

    /** One bar's card: its period, steps and calories; highlighted when its bar is selected. */
    @Composable
    fun dorviRixItem(iconRes: Int, text: String, steps: Int, calories: Int, unit: DistanceUnit, expanded: Boolean) {
        val colors = appColors()
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(if (expanded) colors.iconTint().copy(alpha = 0.2f) else colors.fieldBackground(), RoundedCornerShape(12.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), colorFilter = ColorFilter.tint(colors.text))
            Text(text, Modifier.weight(1f).padding(start = 12.dp), color = colors.text, fontSize = 14.sp)
            Text(
                "$steps " + stringResource(R.string.StepSummaryScreen_Label_Steps) + "  \u00B7  $calories " +
                    stringResource(R.string.StepSummaryScreen_Label_KCAL),
                color = colors.descriptionTextColor(),
                fontSize = 13.sp,
            )
        }
    }

    /**
     * The bars of the shown page; the arrows move to the previous and next period (the next one
     * only up to now). A tap on a bar selects it and its card.
     */
    @Composable
    private fun StepsGraph(uiState: DorviRixUiState) {
        val pages = when (uiState.graphType) {
            GraphType.WEEK -> uiState.weekChartData
            GraphType.MONTH -> uiState.monthChartData
            else -> uiState.dayChartData
        }
        @Suppress("UNCHECKED_CAST")
        val entries = (pages.getOrNull(uiState.selectedPage) as List<StepsData>?).orEmpty()
        val colors = appColors()
        val barColor = colors.iconTint()
        val selectedColor = colors.text
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "\u2039",
                Modifier.clickable(enabled = !uiState.blockChartScroll) { viewModel.moveGraphRange(-1) }.padding(8.dp),
                color = colors.iconTint(),
                fontSize = 28.sp,
            )
            Canvas(
                Modifier
                    .weight(1f)
                    .height(180.dp)
                    .pointerInput(entries) {
                        detectTapGestures { offset ->
                            if (entries.isNotEmpty()) {
                                val index = (offset.x / (size.width.toFloat() / entries.size)).toInt().coerceIn(0, entries.size - 1)
                                viewModel.showDetails(index)
                            }
                        }
                    },
            ) {
                if (entries.isEmpty()) return@Canvas
                val max = entries.maxOf { it.stepsCount }.coerceAtLeast(1)
                val slot = size.width / entries.size
                entries.forEachIndexed { index, entry ->
                    val barHeight = size.height * entry.stepsCount / max
                    drawRect(
                        color = if (index == uiState.selectedBarIndex) selectedColor else barColor,
                        topLeft = Offset(index * slot + slot * 0.15f, size.height - barHeight),
                        size = Size(slot * 0.7f, barHeight),
                    )
                }
            }
            Text(
                "\u203A",
                Modifier.clickable(enabled = !uiState.blockChartScroll) { viewModel.moveGraphRange(1) }.padding(8.dp),
                color = colors.iconTint(),
                fontSize = 28.sp,
            )
        }
    }

    private fun formatDuration(seconds: Int): String =
        String.format(Locale.getDefault(), "%d:%02d", seconds / 3600, seconds / 60 % 60)

    // ---- plain form for callers that pass the composer and changed flags by hand ----

    @JvmName("DorviRixContentPlain")
    fun DorviRixContent(composer: Composer, changed: Int) = inComposition(composer) { DorviRixContent() }

    private fun inComposition(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        /** The index of the tab held in [state]: a PeriodTabs, or its index; 0 when unset. */
        @JvmStatic
        fun getSelectedTab(state: MutableState<Any?>): Int = when (val value = state.value) {
            is PeriodTabs -> value.ordinal
            is Number -> value.toInt()
            else -> 0
        }

        /** Opens the steps history. */
        @JvmStatic
        fun navigate(navController: NavController) {
            navController.navigate(R.id.dorviRixFragment)
        }
    }
}
