/*
 * Passes both city names to one searchCities call on service's first value, cast to CitySearchApi.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.CitySearchApi

internal suspend fun CitySearchServiceHolder.fetchKeyPairSuspend(city1: String, city2: String) =
    (service.first() as CitySearchApi).searchCities(city1, city2).toApiResult()
