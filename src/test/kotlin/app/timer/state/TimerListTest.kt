package app.timer.state

import app.alarm2.Timer2
import app.sync.WatchFeaturesApp
import app.sync.WatchFeaturesRunner
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import org.joda.time.DateTime
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 25: a countdown saved through the timer screen's repository is stored and listed by the screen. */
@RunWith(WatchFeaturesRunner::class)
class TimerListTest {
    companion object {
        @JvmStatic @BeforeClass fun host() = WatchFeaturesApp.host()
    }

    @Test
    fun savedCountdownIsListed() {
        val viewModel = WatchFeaturesApp.viewModels().timerListViewModelProvider.get() as TimerListViewModel
        val tea = Timer2(UUID.randomUUID(), DateTime(), null, "Tea", 0, 4, 0)
        WatchFeaturesApp.call {
            viewModel.watchListRepository.saveCountdown(viewModel.userAccountRepository.getUserOid(), tea)
        }
        WatchFeaturesApp.await("countdown listed") {
            (viewModel.uiState.value as TimerListUiState).timers.any { (it as Timer2).id == tea.id && it.minutes == 4 }
        }
    }
}
