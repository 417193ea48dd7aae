/*
 * Searches cities by country code and keyword through the timezone search API and turns the reply
 * into app Timezone models. A success becomes a pair of the more-results flag and the mapped city
 * list. An error is rebuilt with the same message, cause, code and body. Any other result becomes
 * a generic error.
 */
package app.sync

import app.alarm2.Timezone
import timezone.TimezoneSearchApi as AuthService
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import java.util.UUID
import javax.inject.Inject
import app.internal.j_2

class TimezoneCitySearch @Inject constructor(
    private val repository: AuthService
) {
    suspend fun searchCities(
        countryCode: String,
        keyword: String
    ): ApiResult<Pair<Boolean, List<Timezone>?>> {
        return j_2.Y {
            repository.searchCity(countryCode, keyword)
        }.let { result ->
            when (result) {
                is SuccessResult -> {
                    val searchCity = result.value
                    SuccessResult(
                        Pair(
                            searchCity?.existsMore ?: false,
                            searchCity?.cities?.map {
                                // Each call draws a fresh random UUID, so the same city gets a
                                // different id on every search. The city name fills both name
                                // fields. The offset in hours times 3600 gives seconds: for
                                // example, 2 becomes 7200.
                                Timezone(
                                    UUID.randomUUID(),
                                    it.name ?: "",
                                    it.name ?: "",
                                    it.countryName ?: "",
                                    false,
                                    false,
                                    TimezoneType.NONE,
                                    0,
                                    0L,
                                    it.timezone?.timezoneId ?: "",
                                    (it.timezone?.gmtOffsetHour ?: 0).toInt() * 3600,
                                    0,
                                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                )
                            }
                        )
                    )
                }

                is ErrorResult<*> -> ErrorResult(result.message, result.cause, result.code, result.body)
                else -> ErrorResult("Unexpected response $result")
            }
        }
    }
}
