package app.timer.state

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.alarm2.Timer2
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import com.tissotwatches.smartwatch.solar.R
import org.joda.time.DateTime
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 25: a countdown saved through the timer screen's repository is stored and listed by the screen. */
@RunWith(AppTestRunner::class)
class TimerListTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /** Job 25: the timers, opened by the dashboard's action to their graph, add a timer through their sheet, which saves and lists it. */
    @Test
    fun timerAddedOnTheScreenIsSavedAndListed() {
        AppHost.signIn()
        AppHost.mainNavigation().navigate(R.id.action_dashboardFragment_to_timer_nav_graph)
        // The empty list's add button, after the header's close button
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Timer list: description"))).onLast().performClick()
        compose.onNodeWithText("DONE").performClick()
        val stored = AppHost.viewModels().timerListViewModelProvider.get() as TimerListViewModel
        AppHost.await("timer stored") { (stored.uiState.value as TimerListUiState).timers.any { it.title == "Default name" && it.minutes == 5 } }
        AppHost.await("timer listed") { compose.onAllNodesWithText("SAVED TIMERS").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedCountdownIsListed() {
        val viewModel = AppHost.viewModels().timerListViewModelProvider.get() as TimerListViewModel
        val tea = Timer2(UUID.randomUUID(), DateTime(), null, "Tea", 0, 4, 0)
        AppHost.call {
            viewModel.watchListRepository.saveCountdown(viewModel.userAccountRepository.getUserOid(), tea)
        }
        AppHost.await("countdown listed") {
            (viewModel.uiState.value as TimerListUiState).timers.any { (it as Timer2).id == tea.id && it.minutes == 4 }
        }
    }
}
