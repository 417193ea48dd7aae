/*
 * Fetches the injury list for one season id from FishnetRepository and returns it unchanged in a
 * success result. A null request is the only path that yields OnError.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.score

import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesData
import ag.sportradar.mobile.widgets.us.data.repository.FishnetRepository
import ag.sportradar.mobile.widgets.us.domain.usecases.common.Result
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase

class StatsSeasonInjuriesUseCase :
    UseCase<StatsSeasonInjuriesUseCase.RequestValues, StatsSeasonInjuriesUseCase.ResponseValues>() {

    override suspend fun run(requestValues: RequestValues?): Result<ResponseValues> {
        if (requestValues == null) {
            return Result.OnError
        }

        // The list is nullable and is not checked here, so OnSuccess may carry null as well as an
        // empty or filled list.
        val seasonInjuriesData = FishnetRepository.getStatsSeasonInjuries(requestValues.seasonId)

        val responseValues = ResponseValues(seasonInjuriesData)
        return Result.OnSuccess(responseValues)
    }

    data class RequestValues(val seasonId: Long) : UseCase.RequestValues
    data class ResponseValues(val seasonInjuriesData: List<StatsSeasonInjuriesData>?) :
        UseCase.ResponseValues

}
