/*
 * Fetches one team's fixtures in a season and returns its matches together with a map of
 * tournaments keyed by Long. run passes the request's seasonId and teamUid to FishnetRepository
 * and unpacks the reply.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

internal class StatsSeasonTeamFixturesUseCase :
    UseCase<StatsSeasonTeamFixturesUseCase.RequestValues, StatsSeasonTeamFixturesUseCase.ResponseValues>() {

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        // A null request is the only error case here; a missing reply still gives success.
        if (values == null) return Result.OnError

        val data = FishnetRepository.getStatsSeasonTeamFixtures(values.seasonId, values.teamUid)
        // When data is null, matches and tournaments fall back to empty collections, so callers
        // get an empty OnSuccess instead of an error.
        val matches: List<Match> = data?.getMatches() ?: emptyList()
        val tournaments: Map<Long, Tournament> = data?.getTournaments() ?: emptyMap()

        return Result.OnSuccess(
            ResponseValues(
                matches = matches,
                tournaments = tournaments
            )
        )
    }


    // --------- RequestValues ---------
    internal data class RequestValues(
        val seasonId: Long, val teamUid: Long
    ) : UseCase.RequestValues

    // --------- ResponseValues ---------
    internal data class ResponseValues(
        val matches: List<Match>, val tournaments: Map<Long, Tournament>
    ) : UseCase.ResponseValues
}
