/*
 * Gathers everything a playoff bracket view needs for one season: it checks the request, fetches
 * the season's conference team tables, the season standings tables and one bracket per requested
 * id from the repository, then returns them together with the season and year. A missing request
 * field or fewer than two conference tables gives an error result, while missing standings or
 * brackets do not.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.playoffs

import ag.sportradar.mobile.widgets.us.data.model.BracketsData
import ag.sportradar.mobile.widgets.us.data.model.SeasonTable
import ag.sportradar.mobile.widgets.us.data.model.Table
import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.infoLog
import ag.sportradar.mobile.widgets.us.viewmodel.playoffs.helpers.BracketTournamentKey

class BracketsUseCase : UseCase<BracketsUseCase.RequestValues, BracketsUseCase.ResponseValues>() {
    data class RequestValues(
        val bracketIds: List<Long>?,
        val season: Season?,
        val year: String?
    ) : UseCase.RequestValues

    data class ResponseValues(
        val brackets: Map<BracketTournamentKey, BracketsData>,
        val seasonTables: List<SeasonTable>,
        val conferencesTeams: List<Table>,
        val year: String,
        val season: Season
    ) : UseCase.ResponseValues

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        infoLog("Enter: BracketsUseCase.run")
        // Every request field is required, and a null at any level returns OnError before any
        // repository call is made.
        val requestValues = values ?: return Result.OnError
        val bracketIds = requestValues.bracketIds ?: return Result.OnError
        val season = requestValues.season ?: return Result.OnError
        val year = requestValues.year ?: return Result.OnError

        // Get conferences teams
        val conferencesTeams: List<Table> = FishnetRepository.getStatsSeasonTeams2(season.id)?.tables?.getOrNull(0)?.tables?.let {
            // Only an empty nested list fails here; a null anywhere in the call chain becomes an
            // empty list and fails at the size check below instead.
            if (it.isEmpty()) {
                infoLog("Leave: BracketsUseCase.run - Result.OnError 1")
                return Result.OnError
            } else it
        } ?: emptyList()
        if (conferencesTeams.size < 2) {
            infoLog("Leave: BracketsUseCase.run - Result.OnError 2")
            return Result.OnError
        }
        // Get season tables
        val seasonTables = FishnetRepository.getSeasonTables(season.id)?.tables ?: emptyList()

        // Get brackets per tournament
        val brackets: MutableMap<BracketTournamentKey, BracketsData> = mutableMapOf()
        // Ids whose bracket fetch returns null are skipped, and if two ids produce the same key,
        // the later id's bracket overwrites the earlier one.
        bracketIds.forEach {
            val key = BracketTournamentKey.getKey(it)
            FishnetRepository.getStatsCupBrackets(it)?.let { it1 ->
                brackets[key] = it1
            }
        }
        infoLog("Leave: BracketsUseCase.run")
        // The brackets map and seasonTables can both be empty on success.
        return Result.OnSuccess(
            ResponseValues(
                brackets,
                seasonTables,
                conferencesTeams,
                year,
                season
            )
        )
    }
}
