/*
 * Builds NCAA standings data in order: NCAASeasonUseCase finds the season, FishnetRepository
 * supplies that regular season's tables, and NCAARankingsUseCase adds team ranks when asked, using
 * the same ids. Only a failed season lookup returns OnError. Missing tables or ranks come back as
 * null fields in a success.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.Ranking
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class NCAAStandingsUseCase : UseCase<NCAAStandingsUseCase.RequestValues, NCAAStandingsUseCase.ResponseValues>() {

    /**
     * Both nested use cases are created on first use and reused by later run calls on this
     * instance.
     */
    private val ncaaSeasonUseCase: NCAASeasonUseCase by lazy { NCAASeasonUseCase() }

    private val ncaaTeamRanksUseCase: NCAARankingsUseCase by lazy { NCAARankingsUseCase() }

    data class RequestValues constructor(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long? = null,
        val getTeamRanks: Boolean? = null
    ) : UseCase.RequestValues

    data class ResponseValues(
        val sportId: Long?,
        val seasonId: Long?,
        val seasonYear: String?,
        val uniqueTournamentId: Long?,
        val seasonTables: SeasonTablesData?,
        val teamRanks: Map<Long, Ranking>?
    ) : UseCase.ResponseValues

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        val seasonID: Long? = requestValues?.seasonId
        val uniqueTournamentId: Long? = requestValues?.uniqueTournamentId
        // A null flag counts as false, so ranks are fetched only when getTeamRanks is explicitly
        // true.
        val getTeamRanks: Boolean = requestValues?.getTeamRanks ?: false

        // get season year, sport id, etc
        val seasonUseCaseResponse = ncaaSeasonUseCase.run(
            NCAASeasonUseCase.RequestValues(
                seasonId = seasonID,
                uniqueTournamentId = uniqueTournamentId,
                getRegularSeason = true
            )
        )

        // A non-success result, or a success carrying null, ends the call with OnError.
        val season = when (seasonUseCaseResponse) {
            is Result.OnSuccess -> seasonUseCaseResponse.result
            else -> null
        } ?: return Result.OnError

        // Falls back to the plain season when there is no regular season. If both are null, the
        // ids and tables stay null, yet the call still succeeds.
        val regularSeason = season.regularSeason ?: season.season
        val sportId = regularSeason?._sid
        val regularSeasonID = regularSeason?.id
        val utId = regularSeason?._utid

        // The year comes from these tables, not from the season lookup, so it is null whenever the
        // tables are.
        val seasonTables = regularSeasonID?.let { FishnetRepository.getSeasonTables(it) }
        val year = seasonTables?.year

        // Get team ranks in ranking use case
        val teamRanks = if (getTeamRanks) {
            val teamRanksUseCaseResponse = ncaaTeamRanksUseCase.run(
                NCAARankingsUseCase.RequestValues(
                    seasonId = regularSeasonID,
                    uniqueTournamentId = utId
                )
            )
            // A failed rankings call leaves teamRanks null instead of failing the whole call.
            when (teamRanksUseCaseResponse) {
                is Result.OnSuccess -> {
                    val ncaaTeamRankingsResponse = teamRanksUseCaseResponse.result
                    ncaaTeamRankingsResponse?.ranks
                }
                else -> null
            }
        } else null

        return Result.OnSuccess(
            ResponseValues(
                sportId = sportId,
                seasonId = regularSeasonID,
                seasonYear = year,
                uniqueTournamentId = utId,
                seasonTables = seasonTables,
                teamRanks = teamRanks as Map<Long, Ranking>?
            )
        )
    }
}
