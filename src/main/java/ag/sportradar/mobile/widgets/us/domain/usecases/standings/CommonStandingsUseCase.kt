/*
 * Loads standings tables for a season: a given seasonId is fetched directly from
 * FishnetRepository; otherwise the tournament's seasons are listed and the first one's id is used.
 * The response reports the season id actually used, the year taken from the tables and the
 * tournament id passed in.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.TournamentSeasonsUseCase
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class CommonStandingsUseCase : UseCase<CommonStandingsUseCase.RequestValues, CommonStandingsUseCase.ResponseValues>() {

    data class RequestValues(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long? = null,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val seasonId: Long? = null,
        val seasonYear: String? = null,
        val uniqueTournamentId: Long? = null,
        val seasonTables: SeasonTablesData?,
    ) : UseCase.ResponseValues

    private val tournamentSeasonsUseCase = TournamentSeasonsUseCase()

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        // This is a var because the tournament path overwrites it with the resolved id, which the
        // response then returns.
        var seasonId = requestValues?.seasonId
        val uniqueTournamentId = requestValues?.uniqueTournamentId

        // seasonId takes precedence, and uniqueTournamentId is then only echoed back in the
        // response.
        val data = if (seasonId != null) {
            FishnetRepository.getSeasonTables(seasonId)
        } else if (uniqueTournamentId != null) {
            val resultSeasons = tournamentSeasonsUseCase.run(
                TournamentSeasonsUseCase.RequestValues(uniqueTournamentId)
            ) ?: return Result.OnError
            // A failed lookup or empty list leaves this null, so the result is OnSuccess with null
            // tables, not OnError.
            val currentSeasonId = (resultSeasons as? Result.OnSuccess<TournamentSeasonsUseCase.ResponseValues>)
                ?.result?.seasons?.firstOrNull()?.id

            seasonId = currentSeasonId
            if (currentSeasonId != null) {
                FishnetRepository.getSeasonTables(currentSeasonId)
            } else {
                null
            }
        } else {
            // Neither id given, including a null request, ends here as OnError.
            return Result.OnError
        }

        return Result.OnSuccess(
            ResponseValues(
                seasonId = seasonId,
                seasonYear = data?.year,
                uniqueTournamentId = uniqueTournamentId,
                seasonTables = data
            )
        )
    }
}
