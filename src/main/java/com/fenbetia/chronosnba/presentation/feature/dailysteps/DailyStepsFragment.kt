/*
 * Shows the daily steps screen as Compose UI inside a fragment: a week chart card with today's
 * steps, distance and calories, a grid of weekly totals, and a modal bottom sheet for the screen's
 * menu. The fragment registers its view model as a lifecycle observer and navigates once for each
 * request the view model emits on stepsHistoryRequests. onCreateView builds a ComposeView that
 * renders DailyStepsScreenContent above ScreenContent. ScreenContent reads the current UI state to
 * toggle the tab bar, the delete-all dialog and the sheet. It hosts ScrollContainer, which passes
 * state fields to WeeklyStepsChart and SummaryStats.
 */
package com.fenbetia.chronosnba.presentation.feature.dailysteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.bumptech.glide.d
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R

import uikit.CustomModalBottomSheetLayout as AppModalBottomSheetLayout
import theme.appColors
import theme.appTypography

import dialogs.UpdateStepsDialog
import dailysteps.DailyStepsUiState
import app.zip.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import dailysteps.DeleteAllStepsAction
import dailysteps.DailyStepsLoadJob
import dailysteps.DailyStepsScreenContent
import dailysteps.EmptyMenu
import dailysteps.MenuSheet
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class DailyStepsFragment : DailyStepsFragmentBase() {

    /**
     * Both identifiers are fixed strings that this class hands to DailyStepsFragmentBase through
     * overrides; no code in this class reads them.
     */
    override val navigationName: String = "DailyStepsFragment"

    override val screenName: String = "step_summary_screen"

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes and view recreation.
     */
    private val viewModel: DailyStepsViewModel by viewModels()

    /** The screen's view model, for the coroutines that read it from the fragment. */
    val stepsViewModel: DailyStepsViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onCreateView adds the observer once per fragment
        // instance, so the view model gets this fragment's lifecycle events and not the view's.
        lifecycle.addObserver(viewModel)
        // A tap on the week chart opens the steps history.
        lifecycleScope.launch {
            // The collector lives as long as lifecycleScope, which ends when the fragment is
            // destroyed. Each emission makes one navigate call.
            viewModel.stepsHistoryRequests.collect { findNavController().navigate(R.id.dorviRixFragment) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every onCreateView, so nothing composed survives a view
        // recreation unless the view model holds it.
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view and not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The view gets a fixed id, and MATCH_PARENT on both axes makes it fill its container.
            id = R.id.dailyStepsFragment
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Collected at the top, so each new state recomposes the whole screen.
                // The title bar (its menu opens the sheet) over the screen's content.
                Column {
                    DailyStepsScreenContent(0, this@DailyStepsFragment).render()
                    // The state is read through getCurrentState() each time this content composes
                    // and then passed down as a plain argument.
                    ScreenContent(viewModel.getCurrentState())
                }
            }
        }
    }

    /**
     * Nine cells fill a fixed three-column grid row by row, so icons form row 0, values row 1 and
     * units row 2. For example, cell 4 (calories) lands in row 1, column 1, under the calories
     * icon. The empty Box fills the unit slot under the time icon so the grid stays three by
     * three.
     */
    @Composable
    fun SummaryStats(
        distance: String, calories: String, duration: String, distanceUnit: String
    ) {
        // Three columns: icons, then values, then units.
        val items = listOf<@Composable () -> Unit>(
            { Icon(painter = painterResource(id = R.drawable.ic_summary_steps), contentDescription = null) },
            { Icon(painter = painterResource(id = R.drawable.ic_summary_calories), contentDescription = null) },
            { Icon(painter = painterResource(id = R.drawable.ic_summary_time_in_bed), contentDescription = null) },
            { Text(text = distance, style = appTypography().headline) },
            { Text(text = calories, style = appTypography().headline) },
            { Text(text = duration, style = appTypography().headline) },
            { Text(text = distanceUnit, style = appTypography().caption) },
            { Text(text = stringResource(R.string.StepGoalScreen_Label_KCAL), style = appTypography().caption) },
            { Box(modifier = Modifier) }
        )

        // The size of 125 by 135 dp comes before the padding, so the 38 dp top padding sits inside
        // it and leaves 97 dp for the rows. With scrolling off, the grid works as a static table.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .size(125.dp, 135.dp)
                .padding(top = 38.dp),
            userScrollEnabled = false
        ) {
            items(items) { item -> item() }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ScreenContent(uiState: DailyStepsUiState) {
        // Holds whichever composable the sheet currently shows. remember keeps it across
        // recompositions, and it starts as an empty lambda.
        val bottomSheetContent = remember {
            mutableStateOf<@Composable () -> Unit>({})
        }
        val modalState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden
        )
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        val activity = activity as MainActivity

        activity.navigationBar.setVisible(!uiState.shouldHideTabBar)

        // The effect restarts each time visibility flips, including on first composition while the
        // sheet is hidden. Whenever the sheet ends up hidden, whether by swipe, scrim tap or
        // hide(), it calls setReminderEnabled(false).
        LaunchedEffect(modalState.isVisible) {
            if (!modalState.isVisible) {
                viewModel.setReminderEnabled(false)
            }
        }

        if (uiState.shouldShowDeleteAllStepsDialog) {
            // The dialog stays up while the flag is true. Confirming launches DeleteAllStepsAction
            // in viewModelScope through CoroutineLauncher, so the work is tied to the view model
            // rather than to this composition.
            UpdateStepsDialog(
                onDismiss = { viewModel.setAutoSyncEnabled(false) },
                onConfirm = { CoroutineLauncher.launch(viewModel.viewModelScope, DeleteAllStepsAction(viewModel)) }
            )
        }

        // Both strings are resolved here because stringResource is composable and cannot be called
        // inside the LaunchedEffect coroutine below.
        val titleText = stringResource(R.string.StepGoalScreen_Label_DefineObjective)
        val deleteMessage = stringResource(R.string.StepGoalScreen_AlertTitle_DeleteAllData)

        if (uiState.shouldShowBottomSheet) {
            // Keyed on true, the effect runs once while this branch stays composed and runs again
            // each time the branch is re-entered. The sheet lambda reads menu.value, so any later
            // write to menu recomposes the sheet's content.
            LaunchedEffect(true) {
                // The sheet holds the screen's menu: define the goal, or delete all the step data.
                val menu = mutableStateOf<Any?>(EmptyMenu.INSTANCE)
                bottomSheetContent.value = {
                    MenuSheet(menu.value)
                }
                // The job receives the menu state, both resolved strings, the sheet state and this
                // fragment.
                DailyStepsLoadJob(menu, titleText, deleteMessage, modalState, this@DailyStepsFragment)
            }
        } else {
            // This call runs on every composition in which the state asks for no sheet, not only
            // once.
            viewModel.setReminderEnabled(false)
            LaunchedEffect(true) {
                // hide() suspends until the slide-out finishes, and only then is the content
                // cleared, so the menu stays visible while the sheet animates away.
                modalState.hide()
                bottomSheetContent.value = {}
            }
        }

        val sheetBackground = appColors().sheetBackground
        // The same 14 dp rounds both top corners of the sheet.
        val horizontalGutter = 14.dp
        AppModalBottomSheetLayout(
            sheetContent = { bottomSheetContent.value() },
            sheetState = modalState,
            sheetShape = RoundedCornerShape(
                topStart = horizontalGutter,
                topEnd = horizontalGutter
            ),
            sheetBackgroundColor = sheetBackground,
            scrimColor = appColors().onBackground.copy(alpha = 0.7f),
            onBackPressed = { activity.onBackPressedDispatcher.onBackPressed() }
        ) {
            // rememberScrollState keeps the scroll position across recompositions.
            ScrollContainer(rememberScrollState())
        }
    }

    @Composable
    fun WeeklyStepsChart(
        steps: String,
        distance: String,
        distanceUnit: String,
        calories: String,
        widgetDate: String,
        weekFormat: FirstDayOfWeekFormat,
        weeklySteps: List<Float>
    ) {
        // After 23 dp top padding and 16 dp on each side, the card gets a box 160 dp tall.
        Box(
            modifier = Modifier
                .padding(top = 23.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(160.dp)
        ) {
            Card(
                modifier = Modifier.clickable { viewModel.onWeeklyChartClicked() },
                shape = RoundedCornerShape(14.dp),
                backgroundColor = appColors().cardBackground
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The graph sits to the left, and the date, steps and distance summary are
                    // stacked beside it.
                    WeeklyStepsGraph(
                        weeklySteps = weeklySteps,
                        firstDayOfWeek = weekFormat
                    )
                    Column(modifier = Modifier.padding(start = 16.dp)) {
                        Text(
                            text = widgetDate,
                            color = appColors().textPrimary,
                            style = appTypography().caption
                        )
                        Text(
                            text = steps,
                            color = appColors().textPrimary,
                            style = appTypography().headline
                        )
                        DistanceSummary(
                            distance = distance,
                            distanceUnit = distanceUnit,
                            calories = calories
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun DistanceSummary(
        distance: String,
        distanceUnit: String,
        calories: String
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed widths of 45 and 55 dp, with maxLines = 1, keep the divider in the same
            // place whatever the values' lengths.
            Column(
                modifier = Modifier.width(45.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = distance,
                    color = appColors().textPrimary,
                    maxLines = 1,
                    style = appTypography().headline.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = distanceUnit,
                    color = appColors().textPrimary,
                    style = appTypography().caption.copy(fontWeight = FontWeight.Normal)
                )
            }
            // The same spacing sits on both sides of the divider, so the row totals 45 + 15 + 1 +
            // 15 + 55 = 131 dp.
            val spacing = 15.dp
            Spacer(modifier = Modifier.width(spacing))
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(35.dp)
                    .align(Alignment.CenterVertically),
                color = appColors().divider
            )
            Spacer(modifier = Modifier.width(spacing))
            Column(
                modifier = Modifier.width(55.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = calories,
                    color = appColors().textPrimary,
                    maxLines = 1,
                    style = appTypography().headline.copy(fontWeight = FontWeight.Bold)
                )
                Text(
                    text = stringResource(R.string.StepGoalScreen_Label_KCAL),
                    color = appColors().textPrimary,
                    style = appTypography().caption.copy(fontWeight = FontWeight.Normal)
                )
            }
        }
    }

    @Composable
    fun ScrollContainer(scrollRemember: ScrollState) {
        d.y(scrollRemember) {
            // The state is fetched again here instead of being passed in from ScreenContent.
            val uiState = viewModel.getCurrentState()
            WeeklyStepsChart(
                steps = uiState.dailySteps.toString(),
                distance = uiState.dailyDistance,
                distanceUnit = uiState.distanceUnit,
                calories = uiState.dailyCalories,
                widgetDate = uiState.widgetDate,
                weekFormat = uiState.weekFormat,
                weeklySteps = uiState.weeklyStepsList as List<Float>
            )
            // The grid shows the weekly totals, while the chart card above shows the daily values.
            SummaryStats(
                distance = uiState.weeklyDistance,
                calories = uiState.weeklyCalories,
                duration = uiState.duration,
                distanceUnit = uiState.distanceUnit
            )
        }
    }

    companion object
}
