/*
 * Looks up a tournament's seasons by utid through TournamentSeasonsUseCase. It then loads the
 * teams of the first listed season from FishnetRepository, retrying once with the second season
 * when the first has none. The teams are mapped to TeamData and sorted by name.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

class SeasonTeamsUseCase : UseCase<SeasonTeamsUseCase.RequestValues, SeasonTeamsUseCase.ResponseValues>() {

    data class RequestValues(val utid: Long?) : UseCase.RequestValues

    data class ResponseValues(val teams: List<TeamData>?) : UseCase.ResponseValues

    private val tournamentSeasonsUseCase: TournamentSeasonsUseCase by lazy { TournamentSeasonsUseCase() }

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues?> {
        // A missing request or a missing utid is an error.
        if (requestValues == null) return Result.OnError
        val utid = requestValues.utid ?: return Result.OnError

        val seasonsResult = tournamentSeasonsUseCase.run(TournamentSeasonsUseCase.RequestValues(utid))
        val list = (seasonsResult as? Result.OnSuccess)?.result?.seasons ?: emptyList()
        // A failed or empty seasons lookup is an error, so list.first() below cannot throw.
        if (list.isEmpty()) return Result.OnError

        var seasonTeamsResponse = FishnetRepository.getStatsSeasonTeams2(list.first().id)
        // If the team list is empty, fall back to the second season
        if (seasonTeamsResponse?.teams.isNullOrEmpty() && list.size >= 2) {
            // Only one fallback is made: with seasons [A, B, C] and no teams in A, B is tried and
            // C is never queried.
            seasonTeamsResponse = FishnetRepository.getStatsSeasonTeams2(list[1].id)
        }

        // Success is returned even when neither season has teams. teams is then an empty list, or
        // null if the response or its list is null.
        return Result.OnSuccess(
            ResponseValues(
                teams = seasonTeamsResponse?.teams?.map { TeamData.from(it) }
                    ?.sortedBy { it.name }
            )
        )
    }
}
