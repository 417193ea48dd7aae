/*
 * Builds a team's schedule by walking a sequence of seasons taken from tournament config. For each
 * season it fetches the team's fixtures from either a live-score source or a stats source. The
 * fixtures are merged into the caller's map, grouped by ScheduleGroupData. That map is changed in
 * place and handed back in ResponseValues, so reusing it across calls replaces matches by id
 * instead of adding copies. Afterwards each group with two or more matches is sorted by time in
 * the requested direction.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.SeasonHelper
import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.canceled.matches.CovidCanceledMatches
import ag.sportradar.mobile.widgets.us.presentation.enums.SortDirectionType
import ag.sportradar.mobile.widgets.us.viewmodel.schedule.models.ScheduleGroupData

class TeamScheduleUseCase : UseCase<TeamScheduleUseCase.RequestValues, TeamScheduleUseCase.ResponseValues>() {
    /**
     * Lazy, so each fetcher is built on first use and then reused for every season and every call
     * on this instance.
     */
    private val liveScoreTeamFixturesUseCase by lazy { LiveScoreTeamFixturesUseCase() }
    private val statsSeasonTeamFixturesUseCase by lazy { StatsSeasonTeamFixturesUseCase() }

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        // A missing request or missing teamUid fails before any fetch happens.
        if (requestValues == null) return Result.OnError
        val mainTournamentId = requestValues.mainTournamentId
        val teamUid = requestValues.teamUid ?: return Result.OnError
        val mainSeasonId = requestValues.mainSeasonId
        val sortDirection = requestValues.sortDirection
        val groupedMatchList = requestValues.groupedMatchList

        var maxAge: Long? = null

        //Tournament sequence
        val tournamentSequenceObj = Configs.INSTANCE.tournamentConfigs[mainTournamentId]
        // Without a config entry the sequence is just the main tournament id, and inLiveScore
        // defaults to true.
        val seasonsSequence = tournamentSequenceObj?.sequence ?: listOf(mainTournamentId)
        val inLiveScore = tournamentSequenceObj?.inLiveScore ?: true

        val seasonListSequence = SeasonHelper.getSeasonsSequence(mainTournamentId, mainSeasonId, seasonsSequence)
        // A null or empty season list counts as an error, not as an empty schedule.
        if (seasonListSequence.isNullOrEmpty()) return Result.OnError

        for (season in seasonListSequence) {
            // Only a season whose id equals its currentseasonid goes to live score, and only when
            // live score is enabled; for example, id 5 with currentseasonid 5 goes live, while id
            // 4 goes to stats.
            if (inLiveScore && season.id == season?.currentseasonid) {
                val response = liveScoreTeamFixturesUseCase.run(
                        LiveScoreTeamFixturesUseCase.RequestValues(season.id, teamUid)
                )
                // A failed fetch only skips this season, so the result can still be OnSuccess with
                // seasons missing.
                if (response !is Result.OnSuccess) continue
                val values = response.result
                addOrUpdate(groupedMatchList, filterMatches(season.id, values.matches), season, values.tournaments)
                // Updating maxAge
                maxAge = values.maxAge
            } else {
                val response = statsSeasonTeamFixturesUseCase.run(
                        StatsSeasonTeamFixturesUseCase.RequestValues(season.id, teamUid)
                )
                if (response !is Result.OnSuccess) continue
                val values = response.result
                addOrUpdate(groupedMatchList, filterMatches(season.id, values.matches), season, values.tournaments)
            }
        }
        if (sortDirection == SortDirectionType.ASCENDING) {
            for (entry in groupedMatchList) {
                if (entry.value.size > 1) {
                    // Sorts on time.uts and falls back to startTime.uts; matches with neither have
                    // a null key, which sorts first here and last in the descending branch.
                    entry.value.sortBy { it.time?.uts ?: it.startTime?.uts }
                }
            }
        } else {
            for (entry in groupedMatchList) {
                if (entry.value.size > 1) {
                    entry.value.sortByDescending { it.time?.uts ?: it.startTime?.uts }
                }
            }
        }
        return Result.OnSuccess(
                ResponseValues(
                        groupedMatchList,
                        maxAge
                )
        )
    }

    private fun addOrUpdate(
            map: MutableMap<ScheduleGroupData, MutableList<Match>>,
            matches: List<Match>,
            season: Season,
            tournaments: Map<Long, Tournament>
    ) {
        matches.forEach { match ->
            val key = ScheduleGroupData.from(match, tournaments, season)
            // Creates an empty list the first time a group key appears.
            val values = map.getOrPut(key, { mutableListOf() })
            val indexOfOld = values.indexOfFirst { it.id == match.id }
            // A match with the same id is replaced where it stands, so its position holds until
            // the sort.
            if (indexOfOld > -1) {
                values[indexOfOld] = match
            } else {
                values.add(match)
            }
        }
    }

    private fun filterMatches(seasonId: Long, matches: List<Match>): List<Match> {
        // Hard Coding for Covid effected Matches; season 73181 is never filtered
        val matchExcludeListObj = CovidCanceledMatches.INSTANCE.getExcludedSeasonMatches(seasonId)
        // Only seasons with an exclude list are filtered; a match is kept when the filter function
        // returns true for it.
        val filteredMatched = if (seasonId != 73181L && matchExcludeListObj != null) {
            matches.filter { match ->
                CovidCanceledMatches.INSTANCE.getMatchFilterFn(match, matchExcludeListObj)
            }
        } else {
            matches
        }
        return filteredMatched
    }

    data class RequestValues(
            val mainTournamentId: Long,
            val teamUid: Long?,
            val mainSeasonId: Long?,
            val groupedMatchList: MutableMap<ScheduleGroupData, MutableList<Match>>,
            val sortDirection: SortDirectionType
    ) : UseCase.RequestValues

    /**
     * groupedMatchList is the same map instance that came in on the request.
     */
    data class ResponseValues(val groupedMatchList: MutableMap<ScheduleGroupData, MutableList<Match>>, val maxAge: Long?) : UseCase.ResponseValues
}
