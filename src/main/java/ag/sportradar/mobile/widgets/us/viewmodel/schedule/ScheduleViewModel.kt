/*
 * Loads a team's schedule or a sport's team list, turns the response into grouped rows and
 * publishes them through three observer registries. The three entry points are getTeams, getData
 * and getNFLData. Each calls resetMainJob and launches its work on Dispatchers.Main. getData and
 * getNFLData fill processedMatchList, and getData also fills groupedMatchList plus the liveMatches
 * and preMatches maps. After the first load, several coroutine loops keep the rows fresh: a
 * periodic schedule reload, per-match live or upcoming polling, and a one-second match clock. Each
 * loop's job sits in a field or a map keyed by match id, so starting a loop for the same key
 * cancels the previous one, and onCleared stops them all.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.data.model.Ranking
import ag.sportradar.mobile.widgets.us.data.model.Table
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeason
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLWeek
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams
import ag.sportradar.mobile.widgets.us.domain.models.ScheduleModel
import ag.sportradar.mobile.widgets.us.domain.models.ScheduleTeamsModel
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.playoffs.NFLGameSummaryUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.MLBLiveMatchDataUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NCAALiveMatchDataUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NCAAOpponentTeamRankingUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NCAASeasonTeamsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NFLTeamScheduleUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NFLTeamsListUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.SeasonTeamsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.SoccerSeasonTeamsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.TeamScheduleUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.score.NFLMatchPbpUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAARankingsUseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.SortDirectionType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData
import ag.sportradar.mobile.widgets.us.utils.Cache
import ag.sportradar.mobile.widgets.us.utils.CacheKeyType
import ag.sportradar.mobile.widgets.us.viewmodel.BaseViewModel
import ag.sportradar.mobile.widgets.us.viewmodel.launchSilent
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers.NFLSeasonsData
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.heplers.NFLTeamsHelper
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleGroupData
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleMatchData
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.MatchClockHelper
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.football.GameInfoHelper
import unnamed.SDKConfigHolder
import viewmodel.ModelObserverRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay


    class ScheduleViewModel : BaseViewModel() {

        /**
         * All three registries start with a model already marked in progress. getTeams posts team
         * lists to scheduleTeamsLiveData. Schedule loads and live updates go to scheduleLiveData.
         * Only the match clock loop posts to matchTimeData.
         */
        var scheduleTeamsLiveData: ModelObserverRegistry<ScheduleTeamsModel> =
            ModelObserverRegistry(ScheduleTeamsModel().apply { markInProgress() })
        var scheduleLiveData: ModelObserverRegistry<ScheduleModel> = ModelObserverRegistry(ScheduleModel().apply { markInProgress() })
        var matchTimeData: ModelObserverRegistry<ScheduleModel> = ModelObserverRegistry(ScheduleModel().apply { markInProgress() })

        override val widgetName = "ScheduleWidget"
        /**
         * These flags are the loop conditions of the clock loop and the schedule reload loop. The
         * cancel helpers clear them together with the job, so a loop stops at its next check even
         * if its job is still running.
         */
        private var matchClockJob: Job? = null
        private var isMatchClockRunning = false
        private var liveScheduleRefreshJob: Job? = null
        private var isLiveUpdatingRunning = false

        /**
         * Only the NFL branch of getTeams writes these two fields. getNFLData reads them to build
         * the season parameters and the group id, so without an earlier NFL getTeams call both
         * reach it as null.
         */
        private var nflActiveSeason: NFLSeason? = null
        private var nflActiveWeek: NFLWeek? = null
        private var prematchesJob: Job? = null
        /**
         * Each use case is built on first use, and that one instance is then reused by every later
         * call and loop in this view model.
         */
        private val seasonTeamsUseCase by lazy {SeasonTeamsUseCase()}
        private val soccerSeasonTeamsUseCase by lazy {SoccerSeasonTeamsUseCase()}
        private val ncaaSeasonTeamsUseCase by lazy {NCAASeasonTeamsUseCase()}
        private val ncaaTeamRanksUseCase by lazy {NCAARankingsUseCase()}
        private val nflTeamsListUseCase by lazy {NFLTeamsListUseCase()}
        private val teamScheduleUseCase by lazy {TeamScheduleUseCase()}
        private val ncaaOpponentTeamRankingUseCase by lazy {NCAAOpponentTeamRankingUseCase()}
        private val nflTeamScheduleUseCase by lazy {NFLTeamScheduleUseCase()}
        private val nflGameUseCase by lazy {NFLGameSummaryUseCase()}
        private val nflMatchPbpUseCase by lazy {NFLMatchPbpUseCase()}

        /**
         * Holds the raw matches per group from the latest TeamScheduleUseCase response. It is
         * passed back into the next schedule request, and the clock loop looks up raw matches here
         * to compute match clocks.
         */
        private var groupedMatchList: MutableMap<ScheduleGroupData, MutableList<Match>> = LinkedHashMap()
        /**
         * Holds the display rows per group, in reverse response order. Live pollers replace or
         * mutate single rows in place, then repost the whole list.
         */
        private var processedMatchList = mutableListOf<Pair<ScheduleGroupData, MutableList<ScheduleMatchData>>>()

        // Match, its schedule data and the use case that refreshes it
        private val liveMatches = mutableMapOf<Long, Triple<Match, ScheduleMatchData, Any?>>()
        /**
         * Same shape as liveMatches, but for matches still in the Pre status. The third element
         * stays null until a poll stores its use case there.
         */
        internal val preMatches = mutableMapOf<Long, Triple<Match, ScheduleMatchData, Any?>>()
        /**
         * Live and upcoming polls are keyed by numeric match id. NFL live polls are keyed by the
         * string sdId, so they need their own map.
         */
        private val liveMatchJobs = mutableMapOf<Long, Job>()
        private val nflLiveMatchJobs = mutableMapOf<String, Job>()
        private val upcomingMatchJobs = mutableMapOf<Long, Job>()
        /**
         * This is the condition of the prematch loop. cancelPrematchesRefresh sets it false, and
         * the loop sets it true again when it starts.
         */
        internal var checkPrematches = true

        /**
         * All periods are in milliseconds: 3 s for live polls, 60 s for each upcoming match, 10
         * min for rescanning the prematch list, 1 s for the clock and 1 h for the NFL schedule
         * reload.
         */
        private val LiveMatchRefreshPeriod = 3 * 1000L
        private val UpcomingMatchRefreshPeriod = 60 * 1000L
        internal val UpcomingListRefreshPeriod = 600 * 1000L
        private val MatchTimeRefreshPeriod = 1 * 1000L
        private val NFLScheduleRefreshPeriod = 60 * 60 * 1000L
        
        /**
         * Covers both live job maps but not upcomingMatchJobs, which has its own helper below.
         */
        private fun cancelAllLiveMatchesJobs() {
            liveMatchJobs.values.forEach {
                it.cancel()
            }
            liveMatchJobs.clear()
            nflLiveMatchJobs.values.forEach {
                it.cancel()
            }
            nflLiveMatchJobs.clear()
        }

        private fun cancelAllUpcomingMatchesJobs() {
            upcomingMatchJobs.values.forEach {
                it.cancel()
            }
            upcomingMatchJobs.clear()
        }

        /**
         * The type of id picks the map: a Long looks in liveMatchJobs, a String looks in
         * nflLiveMatchJobs, and any other type finds no job and does nothing. Removal is tried on
         * both maps, but only the map whose key type matches can hold the id.
         */
        private fun cancelLiveMatchJob(id: Any) {
            val job = when (id) {
                is Long -> liveMatchJobs[id]
                is String -> nflLiveMatchJobs[id]
                else -> null
            }

            job?.let {
                it.cancel()
                liveMatchJobs.remove(id)
                nflLiveMatchJobs.remove(id)
            }
        }

        private fun cancelLiveScheduleJob() {
            liveScheduleRefreshJob?.cancel()
            liveScheduleRefreshJob = null
            isLiveUpdatingRunning = false
        }

        private fun cancelMatchClockTimer() {
            matchClockJob?.cancel()
            matchClockJob = null
            isMatchClockRunning = false
        }

        /**
         * Besides cancelling, this sets checkPrematches false, so a prematch loop that is still
         * running ends at its next check.
         */
        private fun cancelPrematchesRefresh() {
            prematchesJob?.cancel()
            prematchesJob = null
            checkPrematches = false
        }

        /**
         * Keeps only the teams whose id appears in the division table's uniqueteams and pairs each
         * with its rank, or null when no ranking exists. The result is sorted by rank ascending,
         * and Kotlin's sortedBy puts null keys first. Example: ranks {1→5, 3→1} for teams 1, 2 and
         * 3 give [(null,2), (1,3), (5,1)]. A null table, null uniqueteams or null team list yields
         * an empty list.
         */
        private fun getNCAASortedTeamsWithRanks(
            teams: List<TeamData>?,
            divisionTable: Table?,
            teamsRanks: Map<Long, Ranking?>?
        ): List<Pair<Int?, TeamData>> {
            if (divisionTable == null) return emptyList()

            val divisionsTeamsIds = divisionTable.uniqueteams?.map { it.id } ?: return emptyList()

            return teams?.mapNotNull { team ->
                when {
                    team.id in divisionsTeamsIds -> {
                        Pair(
                            teamsRanks?.get(team.id)?.rank,
                            team
                        )
                    }
                    else -> null
                }
            }?.sortedBy{
                it.first
            }?: emptyList()

        }

        /**
         * Saves the response's raw groups into groupedMatchList and converts each match into a
         * row. For NCAA sports, it first runs one opponent-ranking request per match, one after
         * another. As a side effect, Live rows go into liveMatches and Pre rows into preMatches
         * with a null use case, replacing any entry with the same id. Entries whose match has
         * since changed status are not removed here.
         */
        private suspend fun getScheduleMatches(
            responseValues: TeamScheduleUseCase.ResponseValues,
            teamId: Long,
            sportType: SportType,
            tournamentId: Long
        ): MutableList<Pair<ScheduleGroupData, MutableList<ScheduleMatchData>>> {
            groupedMatchList = responseValues.groupedMatchList
            return responseValues.groupedMatchList.map { (groupId, matches) ->
                val games = matches.map {
                    // The followed team counts as home when it is team1, so the opponent is the
                    // other side. For example, with teamId 7, team1 uid 7 and team2 uid 9,
                    // homeTeam is true and the opponent is team 9.
                    val homeTeam = it.team1?.uid == teamId
                    val team = if (homeTeam) it.team2 else it.team1

                    val ranking =  when {
                        sportType.isNcaa() -> (ncaaOpponentTeamRankingUseCase.run(
                            NCAAOpponentTeamRankingUseCase.RequestValues(
                                groupId.seasonId,
                                tournamentId,
                                team?.uid,
                                it.id,
                                it.time?.uts
                            )
                        ) as? Result.OnSuccess)?.result
                        else -> null
                    }

                    ScheduleMatchData.from(
                        it,
                        homeTeam,
                        sportType,
                        groupId,
                        ranking?.opponentTeamRank
                    ).also { matchData ->
                        when(matchData.matchStatus) {
                            MatchStatus.Live -> {
                                liveMatches[it.id] = Triple(it, matchData, null)
                            }
                            MatchStatus.Pre -> {
                                preMatches[it.id] = Triple(it, matchData, null)
                            }
                            else -> {

                            }
                        }
                    }
                }
                // The list of groups is reversed after mapping, so processedMatchList holds groups
                // in the opposite order to the response.
                Pair(groupId, games.toMutableList())
            }.toMutableList().apply { reverse() }
        }

        /**
         * Polls one MLB match every 3 s for as long as its id stays in liveMatches. Any earlier
         * job for the same id is cancelled first, so repeated calls from the schedule reload keep
         * a single poll per match. The use case is taken from the passed triple's third element,
         * or built new, and stored back into the map entry.
         */
        private suspend fun requestMLBLiveMatchData(matchId: Long, data: Triple<Match, ScheduleMatchData, Any?>) {
            cancelLiveMatchJob(matchId)
            val job = Job()
            liveMatchJobs[matchId] = job
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                while (liveMatches[matchId] != null) {
                    val useCase = data.third as? MLBLiveMatchDataUseCase ?: MLBLiveMatchDataUseCase()
                    val matchGroup = Triple(data.first, data.second, useCase)
                    liveMatches[matchId] = matchGroup
                    val liveMatchData = (useCase.run(
                        MLBLiveMatchDataUseCase.RequestValues(data.first)
                    ) as? Result.OnSuccess)?.result

                    if (liveMatchData?.match != null) {
                        // processMLBLiveData changes the row held in the triple in place. That
                        // same object is then written into the matching slot of
                        // processedMatchList.
                        matchGroup.second.processMLBLiveData(
                            liveMatchData.mlbLiveData,
                            liveMatchData.team1Runs,
                            liveMatchData.team2Runs,
                            liveMatchData.match
                        )

                        val selectedMatch = processedMatchList.find { it.first.id == matchGroup.second.groupId }

                        selectedMatch?.second?.let{
                            val itemIndex = it.indexOfFirst {
                                it.matchData?.id == liveMatchData.match.id
                            }
                            if (itemIndex > -1) {
                                processedMatchList.find{ group -> group.first.id == matchGroup.second.groupId }?.second?.set(itemIndex, matchGroup.second)
                            }
                        }

                        // Only this group and this match id are flagged as updated, so observers
                        // can refresh a single row. The value is null when the group is not found.
                        val updatedMatches = selectedMatch?.first?.let { listOf(Pair(it, setOf(matchId))) }
                        scheduleLiveData.postModel(ScheduleModel(processedMatchList, updatedMatches).apply { markUpdated() })
                    }

                    // Once the match reaches Post, its id is removed from liveMatches, which makes
                    // the while condition false and ends the loop. Any other status waits one live
                    // period before the next poll.
                    if (matchGroup.second.matchStatus == MatchStatus.Post) {
                        liveMatchJobs[matchId]?.cancel()
                        liveMatchJobs.remove(matchId)
                        liveMatches.remove(matchId)
                    } else {
                        delay(LiveMatchRefreshPeriod)
                    }
                }
            }
        }

        /**
         * isUpcoming chooses the state for this poll. Upcoming polls use upcomingMatchJobs,
         * preMatches and the 60 s period, while live polls use liveMatchJobs, liveMatches and the
         * 3 s period. The matchGroup variable carries the latest match, row and use case from one
         * iteration to the next. Each iteration therefore reuses one use case and works from the
         * freshest data.
         */
        internal suspend fun requestNCAALiveMatchData(matchId: Long, data: Triple<Match, ScheduleMatchData, Any?>, isUpcoming: Boolean = false) {
            val jobs = if (isUpcoming) upcomingMatchJobs else liveMatchJobs

            jobs[matchId]?.let {
                it.cancel()
                jobs.remove(matchId)
            }

            val job = Job()
            if (isUpcoming) {
                upcomingMatchJobs[matchId] = job
            } else {
                liveMatchJobs[matchId] = job
            }
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                val matches = if (isUpcoming) preMatches else liveMatches
                var matchGroup: Triple<Match, ScheduleMatchData, Any?> = data
                // The loop stops when the job is cancelled or the id leaves the chosen map, for
                // example when getData clears the maps.
                while (job.isActive && matches[matchId] != null) {
                    val ncaaLiveMatchUseCase = matchGroup.third as? NCAALiveMatchDataUseCase ?: NCAALiveMatchDataUseCase()
                    matchGroup = Triple(matchGroup.first, matchGroup.second, ncaaLiveMatchUseCase)

                    matches[matchId] = matchGroup

                    val match = (ncaaLiveMatchUseCase.run(
                        NCAALiveMatchDataUseCase.RequestValues(matchGroup.first)
                    ) as? Result.OnSuccess)?.result?.match

                    if (match != null) {
                        val group = processedMatchList.find { it.first.id == matchGroup.second.groupId }
                        if (group != null) {
                            // The row is rebuilt from the fresh match. The home flag is recovered
                            // by comparing isHomeGame with "vs", and the opponent rank is carried
                            // over so no new ranking request is made.
                            val scheduleMatchData = ScheduleMatchData.from(
                                match,
                                matchGroup.second.isHomeGame == "vs",
                                matchGroup.second.sportType,
                                group.first,
                                matchGroup.second.opponentTeamRank
                            )
                            matchGroup = Triple(match, scheduleMatchData, ncaaLiveMatchUseCase)
                            matches[matchId] = matchGroup

                            val itemIndex = group.second.indexOfFirst {
                                it.matchData?.id == match.id
                            }
                            if (itemIndex > -1) {
                                // group.second is the same list object held in processedMatchList,
                                // so this assignment updates the posted list directly.
                                group.second[itemIndex] = scheduleMatchData
                            }

                            scheduleLiveData.postModel(ScheduleModel(processedMatchList, listOf(Pair(group.first, setOf(matchId)))).apply { markUpdated() })
                        }
                    }

                    // A finished match is dropped from both match maps and its job is cancelled.
                    // When no live or upcoming job remains, startRefreshingNCAAMatches restarts
                    // the prematch scan and the remaining live polls. The break leaves the loop
                    // before a delay could run on the cancelled job.
                    if (matchGroup.second.matchStatus == MatchStatus.Post) {
                        if (isUpcoming) {
                            upcomingMatchJobs[matchId]?.cancel()
                            upcomingMatchJobs.remove(matchId)
                        } else {
                            liveMatchJobs[matchId]?.cancel()
                            liveMatchJobs.remove(matchId)
                        }
                        preMatches.remove(matchId)
                        liveMatches.remove(matchId)
                        if (liveMatchJobs.isEmpty() && upcomingMatchJobs.isEmpty()) {
                            startRefreshingNCAAMatches()
                        }
                        break
                    } else {
                        delay(if (isUpcoming) UpcomingMatchRefreshPeriod else LiveMatchRefreshPeriod)
                    }
                }
            }
        }

        /**
         * Restarts the clock loop. Every second it takes the Live rows of each group whose raw
         * match is found in groupedMatchList, writes a freshly computed clock into the row's
         * liveData, and collects those row ids. Groups with no live rows get an empty set. The
         * result goes to matchTimeData only.
         */
        private fun scheduleMatchClockTimer() {
            cancelMatchClockTimer()
            val job = Job()
            matchClockJob = job
            isMatchClockRunning = true
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                while (isMatchClockRunning) {
                    matchTimeData.postModel(ScheduleModel(processedMatchList, processedMatchList.map { group ->
                        val matches = group.second
                            .filter { it.matchStatus == MatchStatus.Live }
                            .map { match ->
                            val rawMatch = groupedMatchList[group.first]?.find { it.id == match.matchData?.id }
                            if (rawMatch != null) {
                                val matchClock = MatchClockHelper.getMatchClock(
                                    match.sportType,
                                    rawMatch
                                )
                                match.liveData?.matchClock = matchClock
                                match.matchData?.id
                            } else null
                        }.filterNotNull().toSet()
                        Pair(group.first, matches)
                    }).apply { markUpdated() })
                    delay(MatchTimeRefreshPeriod)
                }
            }
        }

        // Walks the groups from the last one back and stops at the first group that is running now or still ahead
        private fun selectedGroupId(groupedMatches: List<Pair<ScheduleGroupData, List<ScheduleMatchData>>>): String? {
            // Match times are in epoch seconds, so they are multiplied by 1000 to compare with the
            // current millisecond time.
            val dateNow = System.currentTimeMillis()
            var groupedMatch: Pair<ScheduleGroupData, List<ScheduleMatchData>>? = null
            for (index in groupedMatches.indices.reversed()) {
                groupedMatch = groupedMatches[index]
                val data1 = groupedMatch.second.firstOrNull()
                val data2 = groupedMatch.second.lastOrNull()
                // An empty group has no first or last row, so its start times fall back to 0.
                val start = (data1?.matchTimeUts ?: 0L) * 1000
                val lastStart = (data2?.matchTimeUts ?: 0L) * 1000
                // Without an end time, a group ends one day after its last start. Example: a last
                // start of 1000 s gives 1,000,000 ms, and the end becomes 1,000,000 + 86,400,000 =
                // 87,400,000 ms.
                val end = data2?.matchEndTimeUts?.toLong()?.times(1000) ?: (lastStart + 86400 * 1000L)
                if (dateNow in start..end || dateNow <= start) {
                    break
                }
            }
            // If no group is running or ahead, the loop runs down to index 0 and that group's id
            // is returned. An empty list returns null.
            return groupedMatch?.first?.id
        }

        /**
         * A non-null maxAge starts a loop that reloads the schedule every maxAge seconds. The
         * delay comes at the end of each iteration, so the first reload follows the initial
         * getData load by maxAge seconds. A null maxAge switches to per-match NCAA polling
         * instead.
         */
        private suspend fun startRefreshing(
            tournamentId: Long,
            maxAge: Long?,
            teamId: Long,
            seasonId: Long?,
            sortDirection: SortDirectionType,
            sportType: SportType,
        ) {
            if (maxAge != null) {
                cancelLiveScheduleJob()
                val job = Job()
                liveScheduleRefreshJob = job
                jobs.add(job)
                isLiveUpdatingRunning = true
                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    while (isLiveUpdatingRunning) {
                        val result =
                            (teamScheduleUseCase.run(
                                TeamScheduleUseCase.RequestValues(
                                    tournamentId,
                                    teamId,
                                    seasonId,
                                    groupedMatchList,
                                    sortDirection
                                )
                            ) as? Result.OnSuccess)?.result

                        if (result != null) {
                            val scheduleMatches =
                                getScheduleMatches(result, teamId, sportType, tournamentId)
                            // For each group, this collects the ids of rows that differ (by !=)
                            // from the row with the same id in the previous list, or that are new.
                            // Example: the old rows A and B plus a changed B yield {B}. It must
                            // run before processedMatchList is replaced below.
                            val updatedMatches = scheduleMatches.map {
                                Pair(it.first, it.second
                                    .filter { matchData ->
                                        matchData != processedMatchList.find { knownMatch ->
                                            knownMatch.first.id == it.first.id
                                        }?.second?.find { knownMatchData -> knownMatchData.matchData?.id == matchData.matchData?.id }
                                    }
                                    .mapNotNull { matchData ->
                                        matchData.matchData?.id
                                    }.toSet()
                                )
                            }
                            processedMatchList = scheduleMatches
                            scheduleLiveData.postModel(
                                ScheduleModel(
                                    processedMatchList,
                                    updatedMatches
                                ).apply { markUpdated() }
                            )
                            // When some live row is not in a break, MLB starts one live poll per
                            // match in liveMatches, and other sports run the clock loop. The MLB
                            // branch leaves the clock loop as it is. With no such row, the clock
                            // stops.
                            if (processedMatchList.map { it.second }
                                    .flatMap { it }.any { it.matchStatus == MatchStatus.Live && it.liveData?.isBreak == false }) {
                                if (sportType == SportType.MLB) {
                                    for ((matchId, data) in liveMatches) {
                                        requestMLBLiveMatchData(matchId, data)
                                    }
                                } else {
                                    scheduleMatchClockTimer()
                                }
                            } else {
                                cancelMatchClockTimer()
                            }
                        }

                        delay(maxAge * 1000)
                    }
                }
            } else {
                startRefreshingNCAAMatches()
            }
        }

    /**
     * First starts a live poll for each entry in liveMatches. Then it replaces the prematch loop
     * with one that, every 10 minutes, restarts an upcoming poll for each entry in preMatches.
     * Each restart cancels the previous job for that match, so only one upcoming poll runs per
     * match.
     */
    private suspend fun startRefreshingNCAAMatches() {
            for ((matchId, data) in liveMatches) {
                requestNCAALiveMatchData(matchId, data)
            }
            cancelPrematchesRefresh()
            val job = Job()
            prematchesJob = job
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                // This must be set inside the new coroutine, because cancelPrematchesRefresh has
                // just set it false.
                checkPrematches = true
                while (checkPrematches) {
                    for ((matchId, data) in preMatches) {
                        requestNCAALiveMatchData(matchId, data, true)
                    }
                    delay(UpcomingListRefreshPeriod)
                }
            }
        }

    /**
     * getNFLData has already loaded and posted the list, so the delay comes before the request.
     * The first reload happens an hour later. Each successful reload replaces processedMatchList
     * with its single NFL group, restarts live game polling and starts or stops the clock.
     */
    private fun startRefreshingNFL(
            teamId: String,
            pastGames: Int,
            nextGames: Int,
            seasonParams: NFLSeasonsData?,
            nflGroup: ScheduleGroupData
        ) {
            cancelLiveScheduleJob()
            val job = Job()
            liveScheduleRefreshJob = job
            jobs.add(job)
            isLiveUpdatingRunning = true
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                while (isLiveUpdatingRunning) {
                    delay(NFLScheduleRefreshPeriod)
                    val result = (nflTeamScheduleUseCase.run(
                            NFLTeamScheduleUseCase.RequestValues(
                                teamId, seasonParams, nextGames, pastGames,
                            )
                        ) as? Result.OnSuccess)?.result
                    if (result != null) {
                        processedMatchList = mutableListOf(Pair(nflGroup, result.games.toMutableList()))
                        scheduleLiveData.postModel(ScheduleModel(processedMatchList).apply { markUpdated() })
                        startRefreshingNFLLiveGames(result.games)
                        if (processedMatchList.map { it.second }
                                .flatMap { it }.any { it.matchStatus == MatchStatus.Live && it.liveData?.isBreak == false }) {
                            scheduleMatchClockTimer()
                        } else {
                            cancelMatchClockTimer()
                        }
                    }
                }
            }
        }


        /**
         * For each Live row that has an sdId, any job for that id is replaced and a 3 s poll is
         * started that calls both the play-by-play and the game summary use cases. Rows without an
         * sdId are skipped. When either response is missing, the poll waits and tries again. The
         * poll ends once the built game info reports Post.
         */
        private suspend fun startRefreshingNFLLiveGames(matches: List<ScheduleMatchData>){
            matches.filter { it.matchStatus == MatchStatus.Live }.forEach { matchData ->
                val selectedMatchGameId = matchData.matchData?.sdId?: return@forEach

                cancelLiveMatchJob(selectedMatchGameId)
                val job = Job()
                nflLiveMatchJobs[selectedMatchGameId] = job

                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    while (job.isActive) {
                        val matchSummaryPublicData = (nflMatchPbpUseCase.run(
                            NFLMatchPbpUseCase.RequestValues(
                                selectedMatchGameId
                            )
                        ) as? Result.OnSuccess)?.result?.nflMatchSummaryData
                        val gameSummaryResult = (nflGameUseCase.run(
                            NFLGameSummaryUseCase.RequestValues(
                                selectedMatchGameId
                            )
                        ) as? Result.OnSuccess)?.result
                        val gameSummaryData = gameSummaryResult?.nflMatchSummaryData
                        if (gameSummaryData != null && matchSummaryPublicData != null && gameSummaryData.game != null) {
                            val gameInfo = GameInfoHelper.createNflGameInfoFromGameSummary(
                                GameInfoHelper.createGameSummary(gameSummaryData, matchSummaryPublicData)
                            )

                            if (gameInfo != null) {
                                // Only the first group is searched, which matches the single-group
                                // list that both NFL loaders build. processNFLLiveData then
                                // changes that row in place before the whole list is reposted.
                                processedMatchList.firstOrNull()?.second?.indexOfFirst {
                                    it.matchData?.sdId == selectedMatchGameId
                                }?.let {
                                    if (it > -1) {
                                        processedMatchList.firstOrNull()?.second?.get(it)?.processNFLLiveData(gameInfo)
                                        scheduleLiveData.postModel(ScheduleModel(processedMatchList).apply { markUpdated() })
                                    }

                                }
                            }
                            if (gameInfo?.matchStatus == MatchStatus.Post) {
                                nflLiveMatchJobs[selectedMatchGameId]?.cancel()
                                nflLiveMatchJobs.remove(selectedMatchGameId)
                            } else {
                                delay(LiveMatchRefreshPeriod)
                            }
                        } else {
                            delay(LiveMatchRefreshPeriod)
                        }
                    }
                }
            }
        }

        /**
         * All match jobs are cancelled and the match maps are cleared before the new load.
         * Clearing the maps also ends MLB and NCAA loops whose condition reads them. The request
         * receives the just-cleared groupedMatchList. Soccer uses the given tournament id, falling
         * back to the MLS id, and every other sport uses its sportId. Failures post an error model
         * and stop. A config that is not ready gives a plain error, a false checkConfigForSport
         * gives WidgetNotAvailable, and a failed request gives NoData.
         */
        fun getData(
            sportType: SportType,
            teamId: Long,
            seasonId: Long?,
            sortDirection: SortDirectionType,
            soccerUniqueTournamentId: Long? = null
        ) {
            resetMainJob()
            cancelAllLiveMatchesJobs()
            cancelAllUpcomingMatchesJobs()
            cancelPrematchesRefresh()
            liveMatches.clear()
            preMatches.clear()
            groupedMatchList.clear()
            mainJob?.let { job ->
                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    if (!SDKConfigHolder.isReady()) {
                        scheduleLiveData.postModel(ScheduleModel().apply { markError() })
                        return@launchSilent
                    }
                    if (!checkConfigForSport(sportType)) {
                        scheduleLiveData.postModel(
                            ScheduleModel().apply { markError(ErrorType.WidgetNotAvailable) }
                        )
                        return@launchSilent
                    }
                    val tournamentId = when (sportType) {
                        SportType.Soccer -> soccerUniqueTournamentId ?: UniqueTournament.MLS.utid
                        else -> sportType.sportId
                    }

                    val responseValues =
                        (teamScheduleUseCase.run(
                            TeamScheduleUseCase.RequestValues(tournamentId, teamId, seasonId, groupedMatchList, sortDirection)
                        ) as? Result.OnSuccess)?.result

                    if (responseValues == null) {
                        scheduleLiveData.postModel(ScheduleModel().apply { markError(ErrorType.NoData) })
                        return@launchSilent
                    }

                    processedMatchList = getScheduleMatches(responseValues, teamId, sportType, tournamentId)
                    // Only this first post carries a groupId picked by selectedGroupId. The later
                    // refresh posts leave it out.
                    scheduleLiveData.postModel(
                        ScheduleModel(
                            processedMatchList,
                            groupId = selectedGroupId(processedMatchList)
                        ).apply { markLoadDone() }
                    )
                    startRefreshing(
                        tournamentId,
                        responseValues.maxAge,
                        teamId,
                        seasonId,
                        sortDirection,
                        sportType,
                    )
                }
            }
        }

        /**
         * Unlike getData, this clears only the live jobs and groupedMatchList. preMatches and the
         * upcoming and prematch jobs are left as they are. A missing or empty games list posts
         * NoData. Otherwise the games form one group named after the active season year. Both the
         * hourly reload and the live game polling then start.
         */
        fun getNFLData(
            teamId: String,
            pastGames: Int,
            nextGames: Int,
            currentSeason: Boolean,
            includePreseason: Boolean
        ) {
            resetMainJob()
            cancelAllLiveMatchesJobs()
            groupedMatchList.clear()
            mainJob?.let { job ->
                launchSilent(Dispatchers.Main, exceptionHandler, job) {
                    if (!SDKConfigHolder.isReady()) {
                        scheduleLiveData.postModel(ScheduleModel().apply { markError() })
                        return@launchSilent
                    }
                    if (!checkConfigForSport(SportType.NFL)) {
                        scheduleLiveData.postModel(
                            ScheduleModel().apply { markError(ErrorType.WidgetNotAvailable) }
                        )
                        return@launchSilent
                    }
                    val seasonParameters =
                        NFLTeamsHelper.getSeasonParams(nflActiveSeason, nflActiveWeek, currentSeason, includePreseason)
                    val result =
                        (nflTeamScheduleUseCase.run(
                                NFLTeamScheduleUseCase.RequestValues(
                                    teamId, seasonParameters, nextGames, pastGames,
                                )
                            ) as? Result.OnSuccess)?.result
                    val games = result?.games
                    if (games.isNullOrEmpty()) {
                        scheduleLiveData.postModel(ScheduleModel().apply { markError(ErrorType.NoData) })
                        return@launchSilent
                    }

                    val nflGroup = ScheduleGroupData(
                        "NFL-${nflActiveSeason?.year}",
                        nflActiveSeason?.year?.toLong(),
                        SportType.NFL.sportId,
                        "NFL"
                    )

                    processedMatchList = mutableListOf(Pair(nflGroup, games.toMutableList()))
                    scheduleLiveData.postModel(ScheduleModel(processedMatchList).apply { markLoadDone() })
                    startRefreshingNFL(teamId, pastGames, nextGames, seasonParameters, nflGroup)
                    startRefreshingNFLLiveGames(games)
                }
            }
        }

    /**
     * Posts the team list as pairs of an optional rank and the team. Only NCAA teams get ranks.
     * For NFL, teams without a teamId are dropped, and the active season and week are stored for
     * getNFLData. A failed request sets noData only in the NFL and NCAA branches. In those two
     * cases an empty load-done model is posted first and then replaced by an error model. Soccer
     * and other sports post an empty list without an error.
     */
    fun getTeams(sportType: SportType, seasonId: Long?, ncaaDivision: TournamentMode? = null, soccerUniqueTournamentId: Long? = null) {
        resetMainJob()
        mainJob?.let { job ->
            launchSilent(Dispatchers.Main, exceptionHandler, job) {
                if (!SDKConfigHolder.isReady()) {
                    scheduleTeamsLiveData.postModel(ScheduleTeamsModel().apply { markError() })
                    return@launchSilent
                }
                if (!checkConfigForSport(sportType)) {
                    scheduleTeamsLiveData.postModel(
                        ScheduleTeamsModel().apply { markError(ErrorType.WidgetNotAvailable) }
                    )
                    return@launchSilent
                }

                val tournamentId = when (sportType) {
                    SportType.Soccer -> soccerUniqueTournamentId ?: UniqueTournament.MLS.utid
                    else -> sportType.sportId
                }

                var noData = false

                when (sportType) {
                    SportType.NFL -> {
                        val responseValues = (nflTeamsListUseCase.run(null) as? Result.OnSuccess)?.result
                        noData = responseValues == null
                        val teams: List<Teams.NFLTeam> = responseValues?.teams ?: emptyList()
                        nflActiveSeason = responseValues?.activeSeason
                        nflActiveWeek = responseValues?.activeWeek
                        scheduleTeamsLiveData.postModel(
                            ScheduleTeamsModel(
                                teams.mapNotNull { team ->
                                    team.teamId?.let {
                                        Pair(
                                            null,
                                            TeamData(
                                                it.toLong(),
                                                team.name,
                                                team.alias,
                                                team.market,
                                                team.id
                                            )
                                        )
                                    }
                                }
                            ).apply { markLoadDone() }
                        )
                    }

                    else -> {
                        when {
                            sportType.isNcaa() -> {
                                val responseValues = (ncaaSeasonTeamsUseCase.run(NCAASeasonTeamsUseCase.RequestValues(tournamentId, seasonId, ncaaDivision)) as? Result.OnSuccess)?.result
                                noData = responseValues == null
                                val teams: List<TeamData> = responseValues?.teams ?: emptyList()
                                val divisionTable = responseValues?.divisionTable
                                val teamsRankingsResponseValues =
                                    (ncaaTeamRanksUseCase.run(NCAARankingsUseCase.RequestValues(uniqueTournamentId = tournamentId)) as? Result.OnSuccess)?.result
                                val teamRanks = teamsRankingsResponseValues?.ranks

                                scheduleTeamsLiveData.postModel(ScheduleTeamsModel(getNCAASortedTeamsWithRanks(teams, divisionTable, teamRanks)).apply { markLoadDone() })
                            }

                            sportType == SportType.Soccer -> {
                                val soccerSeasonTeams = (soccerSeasonTeamsUseCase.run(SoccerSeasonTeamsUseCase.RequestValues(tournamentId, seasonId)) as? Result.OnSuccess)?.result
                                val seasonTeams = soccerSeasonTeams?.teams ?: emptyList()

                                scheduleTeamsLiveData.postModel(ScheduleTeamsModel(
                                    seasonTeams.map { Pair(null, it) }
                                ).apply { markLoadDone() })
                            }

                            else -> {
                                val seasonTeamsResult =
                                    (seasonTeamsUseCase.run(SeasonTeamsUseCase.RequestValues(tournamentId))
                                        as? Result.OnSuccess)?.result

                                val seasonTeams = seasonTeamsResult?.teams ?: emptyList()

                                scheduleTeamsLiveData.postModel(ScheduleTeamsModel(
                                    seasonTeams.map { Pair(null, it) }
                                ).apply { markLoadDone() })
                            }
                        }
                    }
                }

                if (noData) {
                    scheduleTeamsLiveData.postModel(ScheduleTeamsModel().apply { markError() })
                }
            }
        }
    }

    /**
     * Clears the match state and the RankingSeasonTeams cache, stops the clock and schedule loops,
     * and cancels the live, upcoming and prematch jobs.
     */
    override fun onCleared() {
        super.onCleared()
        groupedMatchList.clear()
        processedMatchList.clear()
        liveMatches.clear()
        preMatches.clear()
        Cache.INSTANCE.clear(CacheKeyType.RankingSeasonTeams)
        isLiveUpdatingRunning = false
        isMatchClockRunning = false
        cancelMatchClockTimer()
        cancelLiveScheduleJob()
        cancelAllLiveMatchesJobs()
        cancelAllUpcomingMatchesJobs()
        cancelPrematchesRefresh()
    }
}
