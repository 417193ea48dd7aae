package app.teams

import androidx.room.RoomSQLiteQuery
import app.data.entity.FavoriteTeamEntity
import app.data.query.CursorQueryTask
import app.data.query.TeamDao
import app.nba.parcel.NbaTeam
import app.nba.parcel.NbaTiles
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaWidgetState
import app.sync.FavoriteTeamSyncer
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The sources the NBA widget's favorite-team observer combines, and what it makes of them. */
sealed class NbaWidgetPartial {
    /** The widget's mode and enabled flag, whether the phone is online and the favorite team (null when none). */
    data class FavoriteTeamAndNetwork(
        val state: Any?,
        val isEnabled: Any?,
        val isOnline: Boolean,
        val favoriteTeam: NbaTeam?,
    ) : NbaWidgetPartial()
}

/** Whether the phone is online; false until the first connectivity report. */
fun NetworkAvailabilityObserver.observe(): Flow<Boolean> = connectivityFlow.map { it == true }

/** The DAO of the favorite team (and of the teams it names). */
val FavoriteTeamSyncer.favoriteTeamDao: TeamDao
    get() = nbaDao

/** The database the DAO reads, for Room's observing flows. */
val TeamDao.db: app.dispatch.h0_2
    get() = database

/**
 * Reads the first FavoriteTeam row of [query] through a copy, which the read releases: [query] stays
 * the observing flow's, to run again on each change of the table (a kind 1 task would hand it back
 * to Room's pool once collected, while the flow still runs it).
 */
fun TeamDao.readFavoriteTeam(query: RoomSQLiteQuery): FavoriteTeamEntity? = CursorQueryTask(this, RoomSQLiteQuery.copyFrom(query), 2).loadUser()

/** The team a stored favorite names, as the widget shows it; null when no favorite is stored. */
suspend fun FavoriteTeamSyncer.toFavoriteTeam(entity: FavoriteTeamEntity?): NbaTeam? =
    if (entity?.teamId == null) null else fetchFavoriteTeam()

/** The widget's date and time settings (an NbaWidgetPartialState). */
val NbaWidgetViewModel.widgetState: MutableStateFlow<*>
    get() = partialState

/**
 * Brings the widget's UI state up to date with the latest sources; [widgetState] is the current
 * date and time settings, whose change also refreshes the widget.
 */
suspend fun NbaWidgetViewModel.applyPartial(widgetState: Any?, partial: NbaWidgetPartial) {
    when (partial) {
        is NbaWidgetPartial.FavoriteTeamAndNetwork -> WidgetStateCollector(this).collect(
            partial.state as WidgetState,
            partial.isEnabled as Boolean,
            partial.isOnline,
            partial.favoriteTeam,
        )
    }
}

/** The widget's content in DEMO mode: a season without team or games. */
object DateRangeState {
    val demoTiles: NbaTiles
        get() = NbaTiles()
}

/**
 * A copy of this state with the given parts replaced: [widgetState] is the widget's mode and
 * [state] what it shows (loading, no connection, ...); the formatted dates are kept unless given.
 */
fun NbaWidgetUIState.copy(
    widgetState: WidgetState = this.state,
    tiles: NbaTiles = this.tiles,
    isSelected: Boolean = this.isSelected,
    state: NbaWidgetState = this.widgetState,
    lastGameDateFormatted: String = this.lastGameDateFormatted,
    nextGameTimeFormatted: String = this.nextGameTimeFormatted,
    nextGameDateFormatted: String = this.nextGameDateFormatted,
): NbaWidgetUIState = NbaWidgetUIState(
    widgetState, tiles, isSelected, state, lastGameDateFormatted, nextGameTimeFormatted, nextGameDateFormatted,
)
