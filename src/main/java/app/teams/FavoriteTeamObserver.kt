/*
 * Keeps the NBA widget state in step with the user's favorite team, the view model's state and
 * enabled flags, and network availability. It builds a Room flow for the current user's favorite
 * team and combines it with three view-model flows into a partial update. Each partial is then
 * merged into the current widget state through applyPartial. observe suspends while collecting, so
 * it returns only when the upstream flows complete.
 */
package app.teams

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class FavoriteTeamObserver(private val viewModel: NbaWidgetViewModel) {

    suspend fun observe() {
        val userId = viewModel.userAccountRepository.getUserOid()
        val stateFlow = viewModel.stateFlow
        val networkFlow = viewModel.networkAvailabilityObserver.observe()
        val nbaRepository = viewModel.nbaRepository
        val favoriteTeamDao = nbaRepository.favoriteTeamDao
        // Room flow that re-runs the query whenever the FavoriteTeam table changes
        val query = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteTeam WHERE userId = ? LIMIT 1", 1)
        // Binds the single placeholder, matching the argument count of 1 passed to acquire.
        query.bindLong(1, userId.toLong())
        val teamFlow = CoroutinesRoom.createFlow(
            favoriteTeamDao.db,
            false,
            arrayOf("FavoriteTeam"),
            Callable { favoriteTeamDao.readFavoriteTeam(query) }
        ).map { entity -> nbaRepository.toFavoriteTeam(entity) }

        // The outer combine re-runs applyPartial whenever either the partial or widgetState emits,
        // reusing the latest value of the other.
        combine(
            combine(
                flow = stateFlow,
                flow2 = viewModel.enabledStateFlow,
                flow3 = networkFlow,
                flow4 = teamFlow
            ) { state, isEnabled, isOnline, favoriteTeam ->
                NbaWidgetPartial.FavoriteTeamAndNetwork(state, isEnabled, isOnline, favoriteTeam)
            },
            viewModel.widgetState
        ) { partial, widgetState ->
            viewModel.applyPartial(widgetState, partial)
        }.collect()
    }
}
