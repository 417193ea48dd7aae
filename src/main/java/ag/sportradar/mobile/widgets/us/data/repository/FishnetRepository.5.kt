package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.BracketsData
import ag.sportradar.mobile.widgets.us.data.model.StatsCupBracketsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchGetResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchPlayerSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchPlayerSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Single shared instance, so domain and aliasLanguage hold one value for every caller.
 */
object FishnetRepository {

    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    suspend fun getStatsCupBrackets(id: Long): BracketsData? {
        // This concatenation runs outside the try, so an unassigned domain or aliasLanguage throws
        // UninitializedPropertyAccessException to the caller instead of yielding null.
        val url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_cup_brackets/$id"
        val response: StatsCupBracketsResponse? =
            try {
                // With no PvrConfig.timestamp nothing is appended; with timestamp 42 the suffix is
                // "&targetTimestamp=42".
                val fullUrl = url + PvrConfig.timestamp?.let { "&targetTimestamp=$it" }.orEmpty()
                debugLog("GET: $fullUrl")
                Networking.httpClient.get(fullUrl).body<StatsCupBracketsResponse>()
            } catch (e: Exception) {
                // Builds a failure description; the stack trace is printed while it is built
                "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                    e.suppressedExceptions.map { suppressed ->
                        "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                    }
                }"
                // Any Exception, cancellation included, lands here and the call yields null.
                null
            }
        // Only the first doc entry is read; a null response, an empty doc or absent data all give
        // null.
        return response?.doc?.firstOrNull()?.data
    }


    suspend fun getStatsMatchGet(id: Long): Match? {
        val url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_match_get/$id"
        val response: StatsMatchGetResponse? =
            try {
                val fullUrl = url + PvrConfig.timestamp?.let { "&targetTimestamp=$it" }.orEmpty()
                debugLog("GET: $fullUrl")
                Networking.httpClient.get(fullUrl).body<StatsMatchGetResponse>()
            } catch (e: Exception) {
                // Builds a failure description; the stack trace is printed while it is built
                "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                    e.suppressedExceptions.map { suppressed ->
                        "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                    }
                }"
                null
            }
        return response?.doc?.firstOrNull()?.data
    }

    suspend fun getStatsMatchPlayerSeasonStats(
        id: Long,
        playerId:String
    ): StatsMatchPlayerSeasonStatsData? {
        // playerId is inserted as given, e.g. id 7 and playerId "p1" end in
        // "/stats_match_playerseasonstats/7/p1".
        val url = domain + aliasLanguage +
                "/Etc:UTC/gismo/stats_match_playerseasonstats/$id"+ "/" +"$playerId"
        val response: StatsMatchPlayerSeasonStatsResponse? =
            try {
                val fullUrl = url + PvrConfig.timestamp?.let { "&targetTimestamp=$it" }.orEmpty()
                debugLog("GET: $fullUrl")
                Networking.httpClient.get(fullUrl).body<StatsMatchPlayerSeasonStatsResponse>()
            } catch (e: Exception) {
                // Builds a failure description; the stack trace is printed while it is built
                "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                    e.suppressedExceptions.map { suppressed ->
                        "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                    }
                }"
                null
            }
        return response?.doc?.firstOrNull()?.data
    }

}
