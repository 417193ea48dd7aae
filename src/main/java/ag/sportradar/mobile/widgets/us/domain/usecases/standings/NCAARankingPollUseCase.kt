/*
 * Builds the ranking weeks for an NCAA match or season. It first resolves the season through
 * NCAASeasonUseCase, preferring the regular season. The utid then picks a branch. For basketball
 * playoff ranks, it reads the season's first cup brackets and wraps the match seed in a one-item
 * list. Otherwise, it loads two ranking tables and merges them through RanksHelper; each table is
 * read from Cache or fetched from FishnetRepository and cached with an expiry. The result carries
 * the weeks, the resolved season and its id.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.RankingSeasonTeamsData
import ag.sportradar.mobile.widgets.us.data.model.Week
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaabPlayoffsRanks
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaaf
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.SeasonMetaUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.utils.Cache
import ag.sportradar.mobile.widgets.us.utils.CacheKey
import ag.sportradar.mobile.widgets.us.utils.CacheKeyType
import ag.sportradar.mobile.widgets.us.utils.CacheValue
import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.RanksHelper

class NCAARankingPollUseCase : UseCase<NCAARankingPollUseCase.RequestValues, NCAARankingPollUseCase.ResponseValues>() {

    private val seasonMetaUseCase by lazy { SeasonMetaUseCase() }
    private val ncaaSeasonUseCase by lazy { NCAASeasonUseCase() }

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        // A null request fails at once, before any lookup.
        requestValues ?: return Result.OnError

        var seasonId = requestValues.seasonId
        val utid = requestValues.utid
        val matchId = requestValues.matchId

        val isNcaaf = utid.isNcaaf()
        val isNcabCup = utid.isNcaabPlayoffsRanks()

        // The regular season is asked for only when the utid is not playoff ranks.
        val ncaaSeasonUseCaseRes =
            ncaaSeasonUseCase.run(
                NCAASeasonUseCase.RequestValues(
                    seasonId,
                    utid,
                    getRegularSeason = !isNcabCup
                )
            )
        val ncaaSeasonUseCaseResData = (ncaaSeasonUseCaseRes as? Result.OnSuccess<*>)?.result as? NCAASeasonUseCase.ResponseValues
            ?: return Result.OnError
        // regularSeason wins over season, and with neither the use case fails. The requested
        // seasonId is then replaced by the resolved season's id, so every later lookup and the
        // response use it.
        val season = ncaaSeasonUseCaseResData.regularSeason ?: ncaaSeasonUseCaseResData.season ?: return Result.OnError
        seasonId = season.id

        // Starting as an empty list means the cup branch returns empty weeks when matchId is null,
        // no brackets id exists, or no seed is found.
        var weeks: List<Week>? = emptyList()
        if (isNcabCup) {
            // Playoff ranks come from the seed of the match in the cup brackets
            if (matchId != null) {
                val seasonMetaRes = seasonMetaUseCase.run(SeasonMetaUseCase.RequestValues(seasonId))
                val seasonMetaResData =
                    (seasonMetaRes as? Result.OnSuccess<*>)?.result as? SeasonMetaUseCase.ResponseValues
                // Only the first brackets id of the season is used.
                val bracketsId = seasonMetaResData?.bracketsId?.firstOrNull()
                val brackets = bracketsId?.let {
                    FishnetRepository.getStatsCupBrackets(it)
                }
                RanksHelper.getMatchSeed(brackets, matchId)?.let { weeks = listOf(it) }
            }
        } else {
            // The first table's ranking type depends only on the sport, and the type is also half
            // of the cache key.
            val rankingSeasonTypeTeam = if (isNcaaf) NCAAF_AP else NCAAB_AP

            // The cache key pairs seasonId with the ranking type, so each season and table is
            // stored apart.
            var resSeasonTeamsTeam: RankingSeasonTeamsData? =
                Cache.INSTANCE.getData<RankingSeasonTeamsData>(CacheKey(CacheKeyType.RankingSeasonTeams, Pair(seasonId, rankingSeasonTypeTeam)))
            if (resSeasonTeamsTeam == null) {
                val resSeasonTeams = FishnetRepository.getRankingSeasonTeams(seasonId, rankingSeasonTypeTeam)
                // The expiry is the current time in milliseconds plus maxAge seconds times 1000.
                // For example, a maxAge of 60 gives now plus 60000, and a null maxAge gives an
                // expiry of now.
                Cache.INSTANCE.setData(
                    CacheKey(CacheKeyType.RankingSeasonTeams, Pair(seasonId, rankingSeasonTypeTeam)),
                    CacheValue(System.currentTimeMillis().toDouble() + (resSeasonTeams.maxAge ?: 0) * 1000.0, resSeasonTeams.data)
                )
                resSeasonTeamsTeam = resSeasonTeams.data
            }

            // The second table follows the same lookup, fetch and cache steps with a different
            // type.
            val rankingSeasonTypeCoaches = if (isNcaaf) NCAAF_CFP else NCAAB_US
            var resSeasonTeamsCoach: RankingSeasonTeamsData? =
                Cache.INSTANCE.getData<RankingSeasonTeamsData>(CacheKey(CacheKeyType.RankingSeasonTeams, Pair(seasonId, rankingSeasonTypeCoaches)))
            if (resSeasonTeamsCoach == null) {
                val response = FishnetRepository.getRankingSeasonTeams(seasonId, rankingSeasonTypeCoaches)
                Cache.INSTANCE.setData(
                    CacheKey(CacheKeyType.RankingSeasonTeams, Pair(seasonId, rankingSeasonTypeCoaches)),
                    CacheValue(System.currentTimeMillis().toDouble() + (response.maxAge ?: 0) * 1000.0, response.data)
                )
                resSeasonTeamsCoach = response.data
            }

            // Either table's weeks may be null, and the sport decides which RanksHelper merge
            // builds the list.
            weeks = if (isNcaaf) {
                RanksHelper.getNcaafPollsWeeks(resSeasonTeamsTeam?.weeks, resSeasonTeamsCoach?.weeks)
            } else {
                RanksHelper.getNcaabPollsWeeks(resSeasonTeamsTeam?.weeks, resSeasonTeamsCoach?.weeks)
            }
        }
        // Success is returned even when weeks is empty.
        return Result.OnSuccess(ResponseValues(weeks, season, seasonId))
    }

    /**
     * seasonId may be null, since NCAASeasonUseCase resolves the season from it and the utid.
     */
    data class RequestValues(
        val seasonId: Long?,
        val utid: Long,
        val matchId: Long? = null,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val weeks: List<Week>? = null,
        val season: Season? = null,
        val seasonId: Long? = null,
    ) : UseCase.ResponseValues

    /**
     * Ranking type ids passed to getRankingSeasonTeams, the first two for football and the last
     * two for basketball.
     */
    companion object {
        private const val NCAAF_AP = 35
        private const val NCAAF_CFP = 38
        private const val NCAAB_AP = 60
        private const val NCAAB_US = 59
    }
}
