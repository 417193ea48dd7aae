package app.nba

import app.nba.parcel.NbaSchedules
import app.nba.parcel.NbaTeamStats
import app.nba.parcel.StatisticsTeam
import com.fenbetia.chronosnba.presentation.feature.nba.CardType
import com.fenbetia.chronosnba.presentation.feature.nba.StandingsType
import org.joda.time.DateTime

/**
 * State of the NBA screen. The first eighteen values keep the order of the screen's positional
 * constructor; the schedules, games, month groups and team statistics the view model loads follow.
 * cardList is null when the selected month has no games.
 */
data class NbaUiState(
    @JvmField val selectedCardIndex: Int = 0,
    @JvmField val selectedStandingsIndex: Int = 0,
    @JvmField val cardList: List<Any?>? = emptyList<CardType>(),
    @JvmField val title: String? = null,
    @JvmField val favoriteTeamId: String? = null,
    @JvmField val favoriteTeamName: String? = null,
    @JvmField val season: String? = null,
    @JvmField val isNetworkAvailable: Boolean = true,
    @JvmField val cardType: CardType = CardType.SCHEDULE,
    @JvmField val standingsType: StandingsType = StandingsType.CONFERENCES,
    @JvmField val currentListNbaGame: List<Any?>? = null,
    @JvmField val currentStatsNbaGame: StatisticsTeam? = null,
    @JvmField val currentMonthDateTimeSchedule: DateTime? = null,
    @JvmField val currentMonthSchedule: String = "",
    @JvmField val minMonthSchedule: String = "",
    @JvmField val maxMonthSchedule: String = "",
    @JvmField val lastGameId: String = "",
    @JvmField val standingGame: StandingGame = StandingGame(emptyList<Any?>(), emptyList<Any?>()),
    @JvmField val nbaSchedules: NbaSchedules? = null,
    @JvmField val games: List<Any?> = emptyList<Any?>(),
    @JvmField val itemsByMonth: Map<String, List<ScheduleGame>> = emptyMap(),
    @JvmField val teamStats: NbaTeamStats? = null,
)
