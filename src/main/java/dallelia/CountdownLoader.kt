/*
 * Keeps a widget up to date by combining three flows: the view model's state flow, its enabled
 * flag, and a Room flow of the user's most recent countdown row. The query is bound to the user's
 * id and re-run whenever the Countdown table changes. Each combined value is built by
 * DalleLiaStateCombiner and handed to EventCollector, and invoke suspends for as long as this
 * collection runs.
 */
package dallelia

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.TimerRecordLoader
import app.compose.lambdas.EventCollector
import app.chrono.entity.CountDownEntity
import app.sync.UserAccountRepositoryImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CountdownLoader(
    private val viewModel: DalleLiaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) {

    suspend operator fun invoke() {
        val widgetState = viewModel.stateFlow
        val isSelected = viewModel.enabledStateFlow
        val countdownRepository = viewModel.timerRepository
        // The cast requires the repository to be a UserAccountRepositoryImpl; any other
        // implementation makes invoke throw ClassCastException.
        val userId = (viewModel.userAccountRepository as UserAccountRepositoryImpl).getUserOid()
        val dao = countdownRepository.countDownDao
        // Latest countdown of the user, emitted again whenever the Countdown table changes.
        val query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM Countdown WHERE userId =? ORDER BY lastUseDate DESC, date DESC LIMIT 1",
                1,
            )
        // Index 1 fills the single ? placeholder, matching the argument count 1 passed to acquire.
        query.bindLong(1, userId.toLong())
        // false runs the query outside a transaction, and the table list names the table whose
        // changes trigger a fresh emission.
        val countdownFlow =
            CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("Countdown"),
                TimerRecordLoader(dao, query, 4),
            )
        // combine emits only after each of the three flows has produced at least one value, then
        // again on every new value from any of them.
        combine(
            widgetState,
            isSelected,
            // The stored countdown becomes the widget's timer.
            countdownFlow.map { (it as CountDownEntity?)?.toModel() },
            DalleLiaStateCombiner(null) as suspend (Any?, Any?, Any?) -> Any?,
        ).collect(EventCollector(viewModel, 24))
    }

}
