/*
 * Backs the NBA screen with one NbaUiState held in a StateFlow; every change goes through
 * updateState, which swaps in a copy of the current state. On creation it reads navigation
 * arguments, picks the starting card, then starts loading the user's time zone and clock format,
 * and after that loads data for the favourite team. Team loading waits for the time-settings job,
 * so game dates are formatted with the user's zone and clock. Schedules are grouped into the
 * itemsByMonth map by month header. Standings are built as conference and division groups, and the
 * favourite team's groups are moved to the front.
 */
package com.fenbetia.chronosnba.presentation.feature.nba

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R
import formatting.formatCount
import formatting.formatPercentage
import formatting.toHeaderTitle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ble2.NbaWatchSync
import app.logging.TogLogger
import app.nba.parcel.NbaGame
import app.nba.parcel.StandingHeader
import app.nba.parcel.StandingLine
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import app.sync.FavoriteTeamSyncer
import app.sync.FormatSettingsManager
import app.sync.TimezoneRepository
import app.nba.LoadMonthCoroutine
import app.nba.MonthSelectionLambda
import kotlinx.coroutines.coroutineScope
import app.nba.NbaUiState
import app.nba.ScheduleGame
import app.nba.StandingGame
import app.alarm2.Timezone
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import app.alarm.ui.WidgetComposables.resolveTimeZone

/**
 * Repositories come in through the constructor. The state is read from the SavedStateHandle only
 * during init and is not kept.
 */
class NbaViewModel(
    private val networkAvailability: NetworkAvailabilityObserver,
    val nbaRepository: FavoriteTeamSyncer,
    val context: Context,
    val settingsRepository: FormatSettingsManager,
    val timezoneRepository: TimezoneRepository,
    nbaLiveGameManager: NbaWatchSync,
    state: SavedStateHandle,
    ) : BaseViewModel() {

    /** The network observer the screen's state follows. */
    val networkAvailabilityObserver: NetworkAvailabilityObserver get() = networkAvailability

    /**
     * Stays null until loadTimeSettings finishes. While it is null, formatDateParts gives empty
     * strings for every part.
     */
    var userTimezone: Timezone? = null
    var lastGameUpdate: ScheduleGame? = null
    /**
     * Picks the TIME pattern in formatDateParts: "H:mm" when true, "h:mm a" when false.
     */
    var is24HourClock = false
    /**
     * Joined by loadTeamData, so team data is formatted only after the time settings are set.
     */
    private var timeSettingsJob: Job? = null

    /**
     * The starting state uses the schedule card, conference standings and empty standings lists.
     * In init, selectTab replaces the card index, card type and title when tabPosition is 0, 1 or
     * 2.
     */
    private val uiStateFlow = MutableStateFlow(
        NbaUiState(
            0,
            0,
            emptyList(),
            null,
            null,
            null,
            null,
            true,
            CardType.SCHEDULE,
            StandingsType.CONFERENCES,
            null,
            null,
            null,
            "",
            "",
            "",
            "",
            StandingGame(emptyList<StandingHeader>(), emptyList<StandingHeader>()),
        ),
    )

    fun getUiState(): StateFlow<NbaUiState> = uiStateFlow.asStateFlow()

    /**
     * Keys are the "MMMM yyyy" strings from formatDateParts, for example "March 2024".
     * loadSchedules puts this same map object into the state.
     */
    val itemsByMonth = HashMap<String, MutableList<ScheduleGame>>()

    init {
        // tabPosition is optional and defaults to 0, but if it is present with a null value, init
        // throws.
        val tabPositionOption: Int = if (state.contains("tabPosition")) {
            state.get<Int>("tabPosition")
                ?: throw IllegalArgumentException("Argument \"tabPosition\" of type integer does not support null values")
        } else {
            0
        }

        // shouldRefreshNbaFavoriteTeam is required: init throws if it is missing or null.
        if (!state.contains("shouldRefreshNbaFavoriteTeam")) {
            throw IllegalArgumentException("Required argument \"shouldRefreshNbaFavoriteTeam\" is missing and does not have an android:defaultValue")
        }
        val shouldRefreshNba: Boolean = state.get<Boolean>("shouldRefreshNbaFavoriteTeam")
            ?: throw IllegalArgumentException("Argument \"shouldRefreshNbaFavoriteTeam\" of type boolean does not support null values")

        // Any tabPosition other than 0, 1 or 2 matches no branch, so the card from the starting
        // state is kept.
        when (tabPositionOption) {
            0 -> {
                selectTab(0, CardType.SCHEDULE, context.resources.getString(NbaTabs.SCHEDULE.title))
            }

            1 -> {
                selectTab(1, CardType.STANDINGS, context.resources.getString(NbaTabs.STANDINGS.title))
            }

            2 -> {
                selectTab(2, CardType.STATISTICS, context.resources.getString(NbaTabs.STATISTICS.title))
            }
        }
        // This call must come first. loadTeamData's coroutine reads timeSettingsJob when it runs,
        // and viewModelScope starts coroutines immediately on the main thread. If the order were
        // swapped, the job would still be null and the join would be skipped.
        loadTimeSettings()
        loadTeamData()
    }

    // Splits a "yyyy-MM-dd'T'HH:mm:ssZ" date string into date, time and month parts in the user's time zone
    fun formatDateParts(dateTimeZone: String): HashMap<String, String> {
        // Parses the string in UTC, then moves it into the user's zone. For example,
        // "2024-03-05T01:30:00+0000" in New York gives DATE "04 March", TIME "8:30 PM" (or "20:30"
        // on a 24-hour clock) and MONTH_WITH_YEAR "March 2024".
        return try {
            val timezone = userTimezone
            if (timezone != null) {
                val localDateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(
                    DateTimeZone.UTC)
                    .parseDateTime(dateTimeZone).withZone(resolveTimeZone(timezone))
                hashMapOf(
                    "DATE" to localDateTime.toString("dd MMMM"),
                    "TIME" to localDateTime.toString(
                        if (is24HourClock) {
                            "H:mm"
                        } else {
                            "h:mm a"
                        },
                    ),
                    "MONTH_WITH_YEAR" to localDateTime.toString("MMMM yyyy"),
                )
            } else {
                hashMapOf("DATE" to "", "TIME" to "", "MONTH_WITH_YEAR" to "")
            }

        } catch (e: Exception) {
            // On a parse failure the error is logged and the same all-empty map is returned, just
            // as when no time zone is set.
            TogLogger.logError(TogPrivacy.N, e.message ?: "Error getDateTimeZone")

            hashMapOf("DATE" to "", "TIME" to "", "MONTH_WITH_YEAR" to "")
        }
    }

    /**
     * Builds a ScheduleGame for each non-null game and files it under its month. time stays 0
     * unless the game is neither finished nor in progress. dateOrTime stays empty for games in
     * progress.
     */
    fun addGamesToMonth(games: List<NbaGame?>, isFutureGame: Boolean) {
        for (game in games) {
            if (game == null) continue

            val dateParts = formatDateParts(game.scheduled)
            var time: Long? = 0
            var dateOrTime = ""
            val status: String?

            // Closed and complete games are finished games, in progress and half time are games in
            // progress (by the constants: GameStatus's order is not the feed's).
            when (game.status) {
                GameStatus.CLOSED, GameStatus.COMPLETE -> {
                    dateOrTime = dateParts["DATE"] ?: ""
                    status = context.resources.getString(R.string.NBAScreen_Label_GameEnded)
                }

                GameStatus.IN_PROGRESS, GameStatus.HALF_TIME -> {
                    status = context.resources.getString(R.string.NBAScreen_Label_Ongoing)
                }

                else -> {
                    dateOrTime = dateParts["TIME"] ?: ""
                    val timezone = userTimezone
                    val timezoneId =
                        if (timezone != null) resolveTimeZone(timezone) else DateTimeZone.getDefault()
                    // For upcoming games, time holds the start in epoch milliseconds. It becomes
                    // null if the scheduled string cannot be parsed.
                    time = parseGameTimeMillis(game.scheduled, timezoneId)
                    status = dateParts["DATE"]
                }
            }
            // itemsByMonth lives as long as the view model, so games accumulate across calls; a
            // gameId already present in that month is replaced in place.
            val monthHeader = dateParts["MONTH_WITH_YEAR"]
            // formatDateParts always fills this key, so it is never null here. When the time zone
            // is unset or parsing fails, the key is "", and all such games share that one bucket.
            if (monthHeader != null) {
                if (!itemsByMonth.containsKey(monthHeader)) {
                    itemsByMonth[monthHeader] = ArrayList()
                }

                // Gives -1 when the month has no game with this gameId, so the game is appended.
                // Otherwise the stored entry is overwritten.
                val findId =
                    itemsByMonth[monthHeader]?.indexOfFirst { it.nbaGame.gameId == game.gameId } ?: -1
                val scheduleGame = ScheduleGame(
                    game,
                    isFutureGame,
                    status,
                    dateOrTime,
                    time,
                )

                if (findId < 0) {
                    itemsByMonth[monthHeader]?.add(scheduleGame)
                } else {
                    itemsByMonth[monthHeader]?.set(findId, scheduleGame)
                }
            }

        }
    }

    /**
     * Reads the current value, applies the transform and publishes the result as the new value.
     */
    fun updateState(transform: (NbaUiState) -> NbaUiState) {
        uiStateFlow.value = transform(getUiState().value)
    }

    fun selectTab(tabIndex: Int, cardType: CardType, title: String) {
        updateState { current ->
            current.copy(
                selectedCardIndex = tabIndex,
                cardType = cardType,
                title = title,
            )
        }
    }

    /** Selects the card at [index] (a CardType entry) and loads its data for the favorite team. */
    fun setSelectedCard(index: Int) {
        // index must be valid in both CardType.entries and NbaTabs.entries, which are taken to
        // share the same order. An index outside them throws. The data for the new card is then
        // loaded.
        selectTab(index, CardType.entries[index], context.resources.getString(NbaTabs.entries[index].title))
        loadTeamData()
    }

    /** Loads the schedules, standings and statistics of the favorite team, if there is one. */
    suspend fun fetchAllNbaData() {
        // coroutineScope returns only after every coroutine that LoadMonthCoroutine starts in this
        // scope has finished.
        coroutineScope { LoadMonthCoroutine(this@NbaViewModel)(this) }
    }

    /** The favourite team's schedule, as LoadMonthCoroutine asks for it. */
    suspend fun loadSchedule(teamId: String) = loadSchedules(teamId, teamId)

    /** The standings; [currentMonth] names the month the schedule opens on, which they don't depend on. */
    suspend fun loadStandings(favoriteTeamId: String, currentMonth: String?) = loadStandings(favoriteTeamId)

    private fun loadTimeSettings() {
        // The Job is kept so that loadTeamData can wait for both values to be set.
        timeSettingsJob = viewModelScope.launch {
            userTimezone = timezoneRepository.getTimezone()
            is24HourClock = settingsRepository.loadTimeFormat().value == TimeFormat.H24
        }
    }

    private fun loadTeamData() {
        viewModelScope.launch {
            timeSettingsJob?.join()
            // With no favourite team, nothing is loaded and the state stays as it is.
            val teamId = nbaRepository.fetchFavoriteTeam()?.teamId ?: return@launch
            // The card index is read after the join, so a card chosen while waiting is the one
            // that gets loaded.
            when (getUiState().value.selectedCardIndex) {
                0 -> loadSchedules(teamId, teamId)
                1 -> loadStandings(teamId)
                2 -> loadStatistics(teamId)
            }
        }
    }

    private suspend fun loadSchedules(teamId: String, favoriteTeamId: String) {
        // If the fetch fails, getOrNull yields null and the state is left unchanged.
        nbaRepository.fetchTeamRoster(teamId).getOrNull()?.let { schedules ->
            val pastGames = schedules.pastGames
            val futureGames = schedules.futureGames
            val allGames = pastGames + futureGames
            // Past games are marked as not upcoming and future games as upcoming. Both go into the
            // shared month map.
            addGamesToMonth(pastGames, false)
            addGamesToMonth(futureGames, true)
            // games lists the past games first, then the future ones, in the order the repository
            // returned them.
            updateState { current ->
                current.copy(
                    favoriteTeamId = favoriteTeamId,
                    nbaSchedules = schedules,
                    games = allGames,
                    itemsByMonth = itemsByMonth,
                )
            }
            // The header's team name, "market name" as LoadMonthCoroutine's state update writes it
            // (the screen opened from the dashboard loads its tab only).
            nbaRepository.fetchFavoriteTeam()?.let { team ->
                val teamName = if (team.market != null && team.name != null) "${team.market} ${team.name}" else team.name
                updateState { current -> current.copy(favoriteTeamName = teamName) }
            }
            // The month shown first: the next game's, or the last game's once all are played.
            (futureGames.firstOrNull() ?: pastGames.lastOrNull())?.let { game ->
                val zone = userTimezone?.let { resolveTimeZone(it) } ?: DateTimeZone.getDefault()
                // date is null when scheduled cannot be parsed. The month header comes from
                // formatDateParts, so it may be "" in that case.
                val date = parseGameTimeMillis(game.scheduled, zone)?.let { DateTime(it, zone) }
                updateState(MonthSelectionLambda(this, formatDateParts(game.scheduled)["MONTH_WITH_YEAR"], date, 1))
            }
        }
    }

    suspend fun loadStandings(favoriteTeamId: String) {
        // A failed fetch leaves the old standings in place. Each team line goes into both its
        // conference list and its division list.
        nbaRepository.fetchAllTeams().getOrNull()?.let { nbaStandings ->
            val conferenceStandings = ArrayList<StandingHeader>()
            val divisionStandings = ArrayList<StandingHeader>()
            val conferenceLines = ArrayList<StandingLine>()
            val divisionLines = ArrayList<StandingLine>()
            for (conference in nbaStandings.conferences) {
                // Clear conference for the next iteration
                conferenceLines.clear()
                for (division in conference.divisions) {
                    // Clear division for the next iteration
                    divisionLines.clear()
                    for (team in division.teams) {
                        val isFavorite = team.teamId == favoriteTeamId
                        // position is the conference rank, or 0 when it is missing. Division
                        // groups are therefore also ordered by conference rank.
                        val standingLine = StandingLine(
                            team.confRank ?: 0,
                            team.teamId.toString(),
                            if (team.market != null) {
                                // The display name is "" unless both market and name are set.
                                if (team.name != null) {
                                    "${team.market!!} ${team.name!!}"
                                } else {
                                    ""
                                }
                            } else {
                                ""
                            },
                            team.wins.formatCount(),
                            team.losses.formatCount(),
                            team.winPct.formatPercentage(),
                            isFavorite,
                        )

                        conferenceLines.add(standingLine)
                        divisionLines.add(standingLine)
                    }
                    // sortedWith returns a new list, so clearing divisionLines on the next pass
                    // does not empty this group.
                    val sortedDivision = divisionLines.sortedWith(
                        Comparator { o1, o2 ->
                            o1.position.compareTo(o2.position)
                        },
                    ).toMutableList()
                    divisionStandings.add(
                        StandingHeader(
                            sortedDivision,
                            division.name.toHeaderTitle(),
                        ),
                    )
                }
                // Ordered by ascending position, so teams with no rank (0) come first.
                val sortedConference = conferenceLines.sortedWith(
                    Comparator { o1, o2 ->
                        o1.position.compareTo(o2.position)
                    },
                ).toMutableList()
                conferenceStandings.add(
                    StandingHeader(sortedConference, conference.name.toHeaderTitle()),
                )
            }
            // In each list, the first group that contains the favourite team moves to the front.
            moveFavoriteToTop(conferenceStandings)
            moveFavoriteToTop(divisionStandings)

            updateState { current ->
                current.copy(standingGame = StandingGame(conferenceStandings, divisionStandings))
            }
        }
    }

    suspend fun loadStatistics(teamId: String) {
        nbaRepository.fetchTeamPlayers(teamId).getOrNull()?.let { nbaTeamStats ->
            val season = nbaTeamStats.season?.year ?: 0
            updateState { current ->
                current.copy(
                    teamStats = nbaTeamStats,
                    season = season.toString(),
                )
            }
        }
    }

    companion object {

        fun parseGameTimeMillis(gameTime: String, timeZone: DateTimeZone): Long? {
            return try {
                // Returns epoch milliseconds for the instant. For example,
                // "2024-03-05T01:30:00+0000" gives 1709602200000. On a parse failure, the error is
                // logged and null is returned.
                val localDateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(
                    DateTimeZone.UTC,
                ).parseDateTime(gameTime).withZone(timeZone)
                localDateTime.millis
            } catch (e: Exception) {
                TogLogger.logError(TogPrivacy.N, e.message ?: "Error getDateTimeZoneMillis")
                null
            }
        }

        fun moveFavoriteToTop(standings: MutableList<StandingHeader>) {
            // Only the first group that contains a favourite line is moved. The other groups keep
            // their order, and with no favourite the list is left unchanged.
            val favoriteStanding =
                standings.firstOrNull { standing -> standing.standingLines.any { it.isFavorite } }
            if (favoriteStanding != null) {
                standings.remove(favoriteStanding)
                standings.add(0, favoriteStanding)
            }
        }
    }
}
