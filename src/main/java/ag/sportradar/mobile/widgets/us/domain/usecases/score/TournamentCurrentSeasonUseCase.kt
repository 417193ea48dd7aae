/*
 * Resolves one season of a tournament: it runs TournamentSeasonsUseCase for the utid, then picks
 * the season matching the requested year, or, without a year, the first listed season that has
 * already started. A null request or an empty or failed season list gives Result.OnError, while no
 * match still succeeds with a null season.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class TournamentCurrentSeasonUseCase : UseCase<TournamentCurrentSeasonUseCase.RequestValues, TournamentCurrentSeasonUseCase.ResponseValues>() {

    data class RequestValues(
        val utid: Long,
        val year: Int? = null
    ) : UseCase.RequestValues

    data class ResponseValues(
        val season: Season?
    ) : UseCase.ResponseValues

    private val tournamentSeasonsUseCase = TournamentSeasonsUseCase()

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        if (requestValues == null) return Result.OnError

        // Any result other than OnSuccess becomes null here, so it ends as OnError below.
        val seasons = (tournamentSeasonsUseCase.run(TournamentSeasonsUseCase.RequestValues(requestValues.utid)) as? Result.OnSuccess<TournamentSeasonsUseCase.ResponseValues>)
            ?.result?.seasons

        if (seasons.isNullOrEmpty()) return Result.OnError

        val requestedYear = requestValues.year

        val season = if (requestedYear != null) {
            seasons.firstOrNull { with(Extensions) { it.getSeasonYear() } == requestedYear }
        } else {
            // Season start timestamps are in seconds
            val currentTimeMillis = System.currentTimeMillis()
            // A null start counts as 0, so it always passes; uts 1700 becomes 1,700,000 ms. The
            // first match in list order wins.
            seasons.firstOrNull { (it.start.uts ?: 0L) * 1000L <= currentTimeMillis }
        }

        return Result.OnSuccess(ResponseValues(season))
    }
}
