package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.MatchGetData
import ag.sportradar.mobile.widgets.us.data.model.MatchGetResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchInfoData
import ag.sportradar.mobile.widgets.us.data.model.MatchInfoResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Shared by every caller; all four fetchers read the same domain and alias language, so setting
 * them affects every later request.
 */
object FishnetRepository {
    /**
     * Must be set before any fetch. The URL is built outside the try, so an unset value throws
     * instead of returning null.
     */
    private lateinit var domain: String
    /**
     * Joined directly after domain with no separator, so domain must carry any trailing separator
     * itself.
     */
    private lateinit var aliasLanguage: String

    /**
     * Returns null on any caught exception, on an empty or missing doc list, or when the first
     * entry has no data.
     */
    suspend fun getMatchGet(matchId: Long): MatchGetData? {
        var response: MatchGetResponse? = null
        // Example: for matchId 123 this ends in "/Etc:UTC/graph/match_get/123".
        var url = "$domain$aliasLanguage/Etc:UTC/graph/match_get/${matchId}"
        try {
            // Read on every call, so a change to PvrConfig.timestamp applies to the next request
            // without resetting anything.
            val targetTimestamp = PvrConfig.timestamp
            // With no timestamp, the path is sent unchanged.
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }
            debugLog("GET: $url")
            // The body is decoded inside the try, so a decoding failure also yields null.
            response = Networking.httpClient.get(url).body<MatchGetResponse>()
        } catch (ex: Exception) {
            val exceptionError = "HttpClient.get: Exception = $ex" +
                " \n Message = ${ex.message}" +
                " \n Cause = ${ex.cause}" +
                " \n StackTrace = ${ex.stackTraceToString()}" +
                " \n Stack = ${ex.printStackTrace()}" +
                ex.suppressedExceptions.map {
                    "\n Suspended Exception = $it" +
                        " \n Message = ${ex.message}" +
                        "\n Cause = ${ex.cause}" +
                        "\n StackTrace = ${it.stackTraceToString()}"
                }
            response = null
        }
        // Only the first doc entry is used; any further entries are ignored.
        return response?.doc?.firstOrNull()?.data
    }

    suspend fun getMatchInfo(matchId: Long): MatchInfoData? {
        var response: MatchInfoResponse? = null
        // The same pattern as getMatchGet, but under "gismo" rather than "graph".
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/match_info/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            response = Networking.httpClient.get(url).body<MatchInfoResponse>()
        } catch (ex: Exception) {
            val exceptionError = "HttpClient.get: Exception = $ex" +
                " \n Message = ${ex.message}" +
                " \n Cause = ${ex.cause}" +
                " \n StackTrace = ${ex.stackTraceToString()}" +
                " \n Stack = ${ex.printStackTrace()}" +
                ex.suppressedExceptions.map {
                    "\n Suspended Exception = $it" +
                        " \n Message = ${ex.message}" +
                        "\n Cause = ${ex.cause}" +
                        "\n StackTrace = ${it.stackTraceToString()}"
                }
            response = null
        }
        return response?.doc?.firstOrNull()?.data
    }

    suspend fun getMatchIsEOdds(matchId: Long): MatchIseOddsData? {
        var response: MatchIseOddsResponse? = null
        // The same pattern under "gismo", with the path segment "match_iseodds".
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/match_iseodds/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            response = Networking.httpClient.get(url).body<MatchIseOddsResponse>()
        } catch (ex: Exception) {
            val exceptionError = "HttpClient.get: Exception = $ex" +
                " \n Message = ${ex.message}" +
                " \n Cause = ${ex.cause}" +
                " \n StackTrace = ${ex.stackTraceToString()}" +
                " \n Stack = ${ex.printStackTrace()}" +
                ex.suppressedExceptions.map {
                    "\n Suspended Exception = $it" +
                        " \n Message = ${ex.message}" +
                        "\n Cause = ${ex.cause}" +
                        "\n StackTrace = ${it.stackTraceToString()}"
                }
            response = null
        }
        return response?.doc?.firstOrNull()?.data
    }

    suspend fun getMatchPbp(matchId: Long): MatchPbpData? {
        var response: MatchPbpResponse? = null
        // The same pattern under "graph", with the path segment "match_pbp".
        var url = "$domain$aliasLanguage/Etc:UTC/graph/match_pbp/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            response = Networking.httpClient.get(url).body<MatchPbpResponse>()
        } catch (ex: Exception) {
            val exceptionError = "HttpClient.get: Exception = $ex" +
                " \n Message = ${ex.message}" +
                " \n Cause = ${ex.cause}" +
                " \n StackTrace = ${ex.stackTraceToString()}" +
                " \n Stack = ${ex.printStackTrace()}" +
                ex.suppressedExceptions.map {
                    "\n Suspended Exception = $it" +
                        " \n Message = ${ex.message}" +
                        "\n Cause = ${ex.cause}" +
                        "\n StackTrace = ${it.stackTraceToString()}"
                }
            response = null
        }
        return response?.doc?.firstOrNull()?.data
    }
}
