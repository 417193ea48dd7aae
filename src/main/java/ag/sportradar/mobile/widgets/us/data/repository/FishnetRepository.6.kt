package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.MatchTeamSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.MatchTeamSeasonStatsDoc
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsData
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsDoc
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchTeamSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesDoc
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

// Fetches match stats, team season stats and season injuries; a failed request logs and yields null.
object FishnetRepository {
    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    /**
     * Runs once, on first use of the object, so language, apiHost and secure are read only then;
     * later changes to PvrConfig do not reach these URLs.
     */
    init {
        lateinit var host: String
        PvrConfig.apply {
            // The backslash keeps "$lang" a literal instead of a Kotlin template. With no language
            // set, English is requested along with "$prefetch=true".
            aliasLanguage =
                language?.let { "?\$lang=${PvrConfig.language}" } ?: "?" + "\$lang=en&\$prefetch=true"

            // An empty apiHost falls back to the test host.
            host = apiHost.ifEmpty { "widgets-api.test.example" }
            domain = "$secure://$host/feeds.example/Spider/"
        }
    }

    suspend fun getStatsMatchStats(entityId: Long): StatsMatchStatsData? {
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_match_stats/$entityId"
        return try {
            // aliasLanguage always opens the query with "?", so the timestamp is joined with "&".
            // It is read on every call, unlike the values fixed in init.
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            val httpResponse =
                Networking.httpClient.request(urlString = url) {
                    method = HttpMethod.Get
                }
            // Any exception from the request or from parsing the body lands in the catch and makes
            // the result null.
            httpResponse.call.body<StatsMatchStatsResponse>()
        } catch (e: Exception) {
            val message = e.message
            val cause = e.cause
            val stackTrace = e.stackTraceToString()
            "HttpClient.get: Exception = $e \n Message = $message \n Cause = $cause \n StackTrace = $stackTrace \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }?.let {
            // Only the first doc's data is used; a missing or empty doc list gives null.
            it.doc?.firstOrNull()?.data
        }
    }

    suspend fun getStatsMatchTeamSeasonStats(entityId: Long): MatchTeamSeasonStatsData? {
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_match_teamseasonstats/$entityId"
        return try {
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            val httpResponse =
                Networking.httpClient.request(urlString = url) {
                    method = HttpMethod.Get
                }
            httpResponse.call.body<StatsMatchTeamSeasonStatsResponse>()
        } catch (e: Exception) {
            val message = e.message
            val cause = e.cause
            val stackTrace = e.stackTraceToString()
            "HttpClient.get: Exception = $e \n Message = $message \n Cause = $cause \n StackTrace = $stackTrace \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }?.let {
            it.doc?.firstOrNull()?.data
        }
    }

    suspend fun getStatsSeasonInjuries(seasonId: Long): List<StatsSeasonInjuriesData>? {
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_season_injuries/$seasonId"
        return try {
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            val httpResponse =
                Networking.httpClient.request(urlString = url) {
                    method = HttpMethod.Get
                }
            httpResponse.call.body<StatsSeasonInjuriesResponse>()
        } catch (e: Exception) {
            val message = e.message
            val cause = e.cause
            val stackTrace = e.stackTraceToString()
            "HttpClient.get: Exception = $e \n Message = $message \n Cause = $cause \n StackTrace = $stackTrace \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }?.let {
            // Here data is itself a list, taken whole from the first doc only.
            it.doc?.firstOrNull()?.data
        }
    }
}
