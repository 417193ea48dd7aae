package dallelia

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.CountdownDaoCallable
import app.presentation.lambdas.StateCollector
import app.sync.MappedFlow
import app.sync.UserAccountRepositoryImpl
import kotlinx.coroutines.flow.combine

class CountdownLoader(
    private val viewModel: DalleLiaViewModel,
) {

    suspend operator fun invoke() {
        val widgetState = viewModel.widgetState
        val isSelected = viewModel.isSelected
        val countdownRepository = viewModel.countdownRepository
        // Fails with ClassCastException unless the repository is a UserAccountRepositoryImpl.
        val userId = (viewModel.userAccountRepository as UserAccountRepositoryImpl).getUserId()
        val dao = countdownRepository.dao
        // Latest countdown of the user, emitted again whenever the Countdown table changes.
        val query =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM Countdown WHERE userId =? ORDER BY lastUseDate DESC, date DESC LIMIT 1",
                1,
            )
        // The user id fills the query's only placeholder, at index 1.
        query.bindLong(1, userId.toLong())
        val countdownFlow =
            CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("Countdown"),
                CountdownDaoCallable(dao, query, 4),
            )
        // combine emits only after all three sources have emitted once. Room flows do not
        // complete, so collect suspends until the coroutine is cancelled.
        combine(
            widgetState,
            isSelected,
            MappedFlow(countdownFlow, 6),
            DalleLiaStateTransform(null),
        ).collect(StateCollector(viewModel, 24))
    }

}
