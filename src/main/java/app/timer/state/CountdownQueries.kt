package app.timer.state

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.alarm2.Timer2
import app.chrono.entity.CountDownEntity
import app.data.dao.CountDownDao
import app.data.dao.TimerRecordLoader
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The countdown list of the timer screen: the user's stored countdowns, read again whenever the
 * Countdown table changes, and the screen state they go into.
 */

/** The countdowns stored for [userId], re-emitted whenever the Countdown table changes. */
@Suppress("UNCHECKED_CAST")
fun CountDownDao.getAllCountdowns(userId: Int): Flow<List<CountDownEntity>> {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM Countdown WHERE userId = ?", 1)
    statement.bindLong(1, userId.toLong())
    // Kind 0 keeps the statement for every re-run of the flow and releases it when collected.
    return CoroutinesRoom.createFlow(database, false, arrayOf("Countdown"), TimerRecordLoader(this, statement, 0) as Callable<List<CountDownEntity>>)
}

/** The stored countdown as the screen's timer model. */
fun CountDownEntity.toTimer(): Timer2 = toModel()

/** Puts [timers] and [watches] into the screen state, keeping the rest of it. */
internal fun TimerListViewModel.refreshTimers(timers: List<Timer2>, watches: List<Any?>) {
    setUiState { state: Any? ->
        // Mask 2 | 8 | 16 | 32 | 64 keeps the active watch, the popups, the selected timer and the
        // bottom sheet.
        TimerListUiState.copy(state as TimerListUiState, timers, watches, false, false, null, null, 122)
    }
}
