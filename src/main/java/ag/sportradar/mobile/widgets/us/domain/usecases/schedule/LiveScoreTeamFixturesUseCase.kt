/*
 * Fetches a team's fixtures for one season from FishnetRepository and flattens the response into
 * live matches, both tournament maps and the max age. A missing event or data gives empty
 * collections and a null maxAge, yet the result is still OnSuccess; only a null request gives
 * OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.data.model.common.Tournament
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class LiveScoreTeamFixturesUseCase: UseCase<LiveScoreTeamFixturesUseCase.RequestValues, LiveScoreTeamFixturesUseCase.ResponseValues>() {
    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        return values?.let {
            val seasonId = it.seasonId
            val teamUid = it.teamUid

            val event = FishnetRepository.getLivescoreSeasonTeamFixtures(seasonId, teamUid)
            val data = event?.data
            val response = ResponseValues(
                matches =  data?.getLiveMatches()?.map { match -> match.value }?.toList() ?: listOf(),
                tournaments = data?.getTournaments() ?: mapOf(),
                uniqueTournaments = data?.getUniqueTournaments() ?: mapOf(),
                maxAge = event?._maxage
            )
            Result.OnSuccess(response)
        } ?: Result.OnError
    }

    data class RequestValues(
        val seasonId: Long,
        val teamUid: Long
    ) : UseCase.RequestValues

    data class ResponseValues(
        val matches: List<Match>,
        val tournaments: Map<Long, Tournament>,
        val uniqueTournaments: Map<Long, Tournament>,
        val maxAge: Long?
    ) : UseCase.ResponseValues

}
