package ag.sportradar.mobile.widgets.us.domain.usecases.standings

import ag.sportradar.mobile.widgets.us.data.model.Ranking
import ag.sportradar.mobile.widgets.us.data.model.Week
import ag.sportradar.mobile.widgets.us.domain.models.enums.mapping.isNcaaf
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

/**
 * <p>Loads the ranking poll weeks and picks the rankings of the relevant week,
 * together with the rank of the requested team</p>
 */
class NCAARankingsUseCase : UseCase<NCAARankingsUseCase.RequestValues, NCAARankingsUseCase.ResponseValues>() {

    private val ncaaRankingPollUseCase by lazy {
        NCAARankingPollUseCase()
    }

    override suspend fun run(values: RequestValues?): Result<ResponseValues> {
        if (values == null) {
            return Result.OnError
        }

        val tournamentId = values.uniqueTournamentId ?: return Result.OnError
        val seasonId = values.seasonId
        val team = values.teamUid

        val isNcaaf = tournamentId.isNcaaf()

        val result = ncaaRankingPollUseCase.run(
            NCAARankingPollUseCase.RequestValues(
                seasonId = seasonId,
                utid = tournamentId
            )
        )

        if (result is Result.OnSuccess && result.result != null) {
            val responseValue: NCAARankingPollUseCase.ResponseValues = result.result

            val weekIds: List<Week>? = responseValue.weeks

            // Null weeks is an error, but an empty list still succeeds.
            if (weekIds == null) return Result.OnError

            // index of the required week
            var requiredWeekIndex: Int = weekIds.size - 1

            // NCAAF seasons with 17 or more weeks use the second-to-last week rather than the
            // last; shorter NCAAF lists keep the last week. With 18 weeks the index goes from 17
            // to 16.
            if (isNcaaf && requiredWeekIndex >= 16) {
                requiredWeekIndex--
            } else  if(!isNcaaf) {
                /*
                 * check previous week in case of postseason
                 * If last week indicator is PST i.e Postseason play,
                 * take week value of its previous index
                 * */
                val isPostSeason: Boolean = weekIds.lastOrNull()?.indicator == "PST"
                if (isPostSeason) {
                    val previousWeek = weekIds.getOrNull(weekIds.size - 2)?.week
                    // A previous week number above one, or a null one, selects the previous week:
                    // with 10 weeks the index goes from 9 to 8. A previous week number of 1 keeps 9.
                    val weekOffset = (previousWeek ?: 0) - 1
                    requiredWeekIndex += if (weekOffset > 0) -1 else weekOffset
                }
            }

            // An index outside the list, such as -1 for an empty list, gives empty ranks instead
            // of failing.
            val ranks: Map<Long, Ranking?> = if (requiredWeekIndex in 0..(weekIds.size - 1)) {
                weekIds[requiredWeekIndex].rankings
            } else {
                mapOf()
            }

            return Result.OnSuccess(
                ResponseValues(
                    seasonId = responseValue.seasonId,
                    ranks = ranks,
                    teamRank = if (team != null) {
                        // The rank is null when the team is absent from the chosen week or its
                        // ranking is null.
                        ranks.get(team)?.rank
                    } else {
                        null
                    },
                    weeks = weekIds
                )
            )
        } else {
            return Result.OnError
        }
    }

    data class RequestValues(
        val seasonId: Long? = null,
        val uniqueTournamentId: Long?,
        val teamUid: Long? = null,
    ) : UseCase.RequestValues

    data class ResponseValues(
        val seasonId: Long? = null,
        val ranks: Map<Long, Ranking?>,
        val teamRank: Int? = null,
        val weeks: List<Week>,
    ) : UseCase.ResponseValues
}
