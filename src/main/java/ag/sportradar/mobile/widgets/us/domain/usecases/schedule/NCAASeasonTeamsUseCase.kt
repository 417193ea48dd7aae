/*
 * Loads an NCAA season's teams and the stats table for the requested division, falling back to the
 * tournament's current season when no season is given.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule

import ag.sportradar.mobile.widgets.us.data.model.Table
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData

class NCAASeasonTeamsUseCase : UseCase<NCAASeasonTeamsUseCase.RequestValues, NCAASeasonTeamsUseCase.ResponseValues>() {

    data class RequestValues(val utid: Long, val seasonId: Long?, val division: TournamentMode?) : UseCase.RequestValues
    data class ResponseValues(val teams: List<TeamData>?, val divisionTable: Table?) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) {
            return Result.OnError
        }

        val utid = values.utid
        // Division is required, since its abbr is what selects the table.
        val mode = values.division ?: return Result.OnError
        // When no seasonId is passed, missing tournament info or current season ends in OnError.
        val seasonId = values.seasonId
            ?: FishnetRepository.getUniqueTournamentInfo(utid)?.uniquetournament?.currentseason ?: return Result.OnError

        val data = FishnetRepository.getStatsSeasonTeams2(seasonId)

        // A null stats response still yields OnSuccess with both fields null; tables match abbr
        // ignoring case, and the first match wins.
        return Result.OnSuccess(ResponseValues(data?.teams?.map(TeamData.Companion::from), data?.tables?.firstOrNull { it.abbr.equals(mode.abbr, true) }))
    }
}
