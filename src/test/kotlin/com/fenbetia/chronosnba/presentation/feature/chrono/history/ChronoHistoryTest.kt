package com.fenbetia.chronosnba.presentation.feature.chrono.history

import app.chrono.history.ChronoLogUi
import app.sync.DalletroRepository
import app.test.AppHost
import app.test.AppTestRunner
import chrono.ChronoLog
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.domain.model.WatchType
import di.AppComponent
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID

/** Job 26: a chronograph log stored by the chrono repository shows in the history screen's laps. */
@RunWith(AppTestRunner::class)
class ChronoHistoryTest {
    @Test
    fun storedLapLogIsInTheHistory() {
        val viewModels = AppHost.viewModels()
        val history = viewModels.chronoHistoryViewModelProvider.get() as ChronoHistoryViewModel
        val repository = AppComponent.dalletroRepositoryProvider(viewModels.applicationComponent).get() as DalletroRepository
        val log = ChronoLog(UUID.randomUUID(), null, "Run", listOf(61_000L, 59_000L), null, DateTime(),
            "E320010000417", WatchType.FenbetiaTTouchConnect, ChronoType.LAPS)
        AppHost.call { repository.saveChronoLog(log, true) }
        AppHost.await("log in the laps") { history.uiState.value.chronoLapsList.isNotEmpty() }
        val item = history.uiState.value.chronoLapsList.single() as ChronoLogUi
        assertEquals(log.id, item.chronoLog.id)
        assertEquals(120_000L, item.chronoLog.totalDuration())
    }
}
