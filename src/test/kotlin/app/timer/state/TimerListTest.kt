package app.timer.state

import app.alarm2.Timer2
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import org.joda.time.DateTime
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 25: a countdown saved through the timer screen's repository is stored and listed by the screen. */
@RunWith(AppTestRunner::class)
class TimerListTest {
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
