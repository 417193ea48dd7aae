package timezone

import app.auth2.CitySearchServiceHolder
import app.auth2.fetchKeyPairSuspend
import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.model.SearchCity

/**
 * The backend's city search as the time-zone search calls it: the cities whose name starts with
 * [keyword][searchCity], their countries named in the language [countryCode][searchCity].
 */
class TimezoneSearchApi(private val client: CitySearchServiceHolder) {
    suspend fun searchCity(countryCode: String, keyword: String): ApiResult<SearchCity> =
        client.fetchKeyPairSuspend(keyword, countryCode)
}
