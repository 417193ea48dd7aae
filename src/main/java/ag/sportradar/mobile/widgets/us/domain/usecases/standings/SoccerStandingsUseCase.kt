/*
 * Loads the soccer standings for a season. When no season id is given, it uses the current season
 * of a unique tournament instead. run fetches the season tables from FishnetRepository, checks
 * that the sport is soccer and collects the team uids from tables that have rows. It then fetches
 * each team's season matches concurrently through getStatsTeamSeasonMatches. Those matches are
 * filtered and sorted newest first per team, then returned with the tables, while missing data,
 * another sport or no match data gives Result.OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamSeasonMatchesData
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.domain.models.enums.UniqueTournament
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Returns all data needed to show soccer standings, getting data from Fishnet
 *
 * Has two modes, called independently:
 *  1. By passing a seasonId, attempts to load standings data.
 *  2. By passing a uniqueTournamentId, gets the current tournament seasonId and loads it.
 *
 */
class SoccerStandingsUseCase :
    UseCase<SoccerStandingsUseCase.RequestValues, SoccerStandingsUseCase.ResponseValues>() {

    // List of some round name ids to discard
    private val roundNameIds = listOf(14L, 15L, 16L, 17L)

    /**
     * When both ids are set, seasonId wins and uniqueTournamentId is only echoed back; when
     * neither is set, run returns OnError.
     */
    data class RequestValues(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long? = null,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val seasonId: Long?, // The season id
        val seasonYear: String?, // The season year
        val uniqueTournamentId: Long?, // The unique tournament id

        val sortedMatches: Map<Long, List<Match>>, // Sorted list matches per competitor
        val tournament: Tournament?, // When there is a tournament to show.

        val tables: List<SeasonTable>,
    ) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        // This is a var because, without a seasonId, it is replaced by the tournament's current
        // season.
        var seasonId = values?.seasonId
        val uniqueTournamentId = values?.uniqueTournamentId
        if (seasonId == null) {
            if (uniqueTournamentId == null) {
                return Result.OnError
            }
            // First let's load the uniqueTournament info to obtain the current seasonId
            FishnetRepository.getUniqueTournamentInfo(uniqueTournamentId)?.let { data->
                data.uniquetournament?.let { uniqueTournament ->
                    // This service only works for soccer
                    if (uniqueTournament._sid != SportType.Soccer.sportId) {
                        // A tournament of another sport ends the call here, before any season
                        // tables are requested.
                        return Result.OnError
                    }
                    // If currentseason is null, seasonId stays null and the check below returns
                    // OnError.
                    seasonId = uniqueTournament.currentseason
                }
            }
        }
        if (seasonId == null) {
            return Result.OnError
        }
        // A null response from the repository falls through to the OnError at the end of run.
        FishnetRepository.getSeasonTables(seasonId)?.let { data->
            // Verify sportId
            if (data._sid !=null && data._sid == SportType.Soccer.sportId) {
                    val tables = data.tables
                    var tournament: Tournament? = null
                    if (tables.isNotEmpty()) {
                        // The tournament comes from the first table only; with no tables it stays
                        // null in the response.
                        tournament = tables.first().tournament
                    }
                    // A team listed in several tables is added once per table, but it ends up with
                    // a single entry in the result map, keyed by its uid.
                    val teamIds = arrayListOf<Long>()
                    data.tables.forEach { table ->
                        if ((table.totalrows ?: 0) > 0) {
                            // A table whose totalrows is null or zero is skipped, even if
                            // tablerows holds entries.
                            table.tablerows.forEach { row ->
                                teamIds.add(row.team.uid)
                            }
                        }
                    }
                    val statsTeamSeasonMatchesData =
                        getStatsTeamSeasonMatches(seasonId, teamIds)
                    // The map is empty only when no team ids were collected; entries with null
                    // data still count as non-empty.
                    if (statsTeamSeasonMatchesData.isNotEmpty()) {
                        // Get just valid matches and sorted.
                        val sortedMatches = mutableMapOf<Long, List<Match>>()
                        statsTeamSeasonMatchesData.forEach { entry ->
                            val matches = arrayListOf<Match>()
                            val teamSeasonMatches = entry.value
                            if (teamSeasonMatches != null) {
                                    teamSeasonMatches.matches?.forEach { match ->
                                        val value = match.value
                                        val isMLSMatch =
                                            value.utid == UniqueTournament.MLS.utid

                                        // Discard some matches
                                        val roundNameId =
                                            value.roundname?.id
                                        // A match without periods is always dropped. A non-MLS
                                        // match with round name id 15 is dropped, while an MLS
                                        // match in that round is kept. A null round name id is not
                                        // in the list, so the match is kept.
                                        if (!value.periods.isNullOrEmpty() &&
                                            (isMLSMatch ||
                                                    roundNameId !in roundNameIds)
                                        ) {
                                            matches.add(value)
                                        }
                                    }
                            }
                            if (matches.size > 1) {
                                // Newest first, by getTime() uts, falling back to startTime uts
                                // and then 0, so matches with no time sort last.
                                matches.sortByDescending { match ->
                                    match.getTime()?.uts ?: match.startTime?.uts ?: 0
                                }
                            }
                            // A team whose stats came back null still gets an entry, holding an
                            // empty list.
                            sortedMatches[entry.key] = matches
                        }
                        return Result.OnSuccess(ResponseValues(
                            seasonId, data.year, uniqueTournamentId,
                            sortedMatches, tournament, tables))
                    }
            }
        }
        return Result.OnError
    }

    /**
     * Starts one async repository call per team id inside coroutineScope, so every call completes,
     * or a failure cancels the others, before the map is returned.
     */
    private suspend fun getStatsTeamSeasonMatches(
        seasonId: Long,
        teamIds: List<Long>,
    ): Map<Long, StatsTeamSeasonMatchesData?> = coroutineScope {

        // Launch stats in parallel
        val deferredResults = mutableMapOf<Long, Deferred<StatsTeamSeasonMatchesData?>>()
        teamIds.forEach { teamId ->
            deferredResults[teamId] = async {
                FishnetRepository.getStatsTeamSeasonMatches(teamId, seasonId)
            }
        }

        // Wait for results
        val statsTeamSeasonMatchesData =
            mutableMapOf<Long, StatsTeamSeasonMatchesData?>()
        // All calls are already running, so awaiting them one by one does not serialize the
        // requests.
        deferredResults.forEach { def ->
            statsTeamSeasonMatchesData[def.key] = def.value.await()
        }
        return@coroutineScope statsTeamSeasonMatchesData
    }

}
