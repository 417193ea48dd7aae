package dailysteps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.screens.ScreenComposables
import app.ui2.DoubleButtonsBottomSheetInfo
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import com.tissotwatches.smartwatch.solar.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The daily steps screen's menu actions (FragmentClickAction's kinds) and what they call.

/** The screen's view model. */
fun DailyStepsFragment.getViewModel2(): DailyStepsViewModel = stepsViewModel

fun DailyStepsFragment.getViewModel(): DailyStepsViewModel = stepsViewModel

/** The scope the view model's jobs run in. */
val DailyStepsViewModel.coroutineScope: CoroutineScope get() = viewModelScope

/** The screen's click actions under the name its title bar uses. */
typealias FragmentAction = FragmentClickAction

/** Confirmed "delete all data": the steps are deleted and reloaded. */
class AutoSyncJob(private val viewModel: DailyStepsViewModel, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteAllStepsAction(viewModel)(scope)
    }
}

/** The step data is read again. */
class SyncJob(private val viewModel: DailyStepsViewModel, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadStepData()
    }
}

/** Shows or hides the screen's menu sheet. */
class ReminderJob(private val viewModel: DailyStepsViewModel, private val visible: Boolean, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BottomSheetVisibilityUpdate(viewModel, visible, null).invokeSuspend(Unit)
    }
}

/** The menu sheet: its two entries when the menu holds actions, nothing otherwise. */
@Composable
fun MenuSheet(menu: Any?) {
    if (menu is ActionMenu) {
        AppTheme.DoubleButtonsBottomSheet(
            DoubleButtonsBottomSheetInfo(menu.firstText, menu.firstIcon, menu.firstAction, menu.secondText, menu.secondIcon, menu.secondAction)
        )
    }
}

/** The screen's one-off events: a steps-history request opens the history. */
@Composable
fun ScreenComposables.ScreenEvents(fragment: DailyStepsFragment, viewModel: DailyStepsViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.stepsHistoryRequests.collect { fragment.findNavController().navigate(R.id.dorviRixFragment) }
    }
}
