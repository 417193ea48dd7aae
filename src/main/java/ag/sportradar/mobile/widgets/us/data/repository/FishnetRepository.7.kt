package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesData
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonMetaData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonMetaResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTeams2Data
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTeams2Response
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

/**
 * All three getters share one pattern: build the URL, add the optional timestamp, GET, and unwrap
 * the first doc entry. Any exception gives null.
 */
object FishnetRepository {

    /**
     * Both are joined directly with no separator, so any slashes must already be part of their
     * values. Reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    suspend fun getStatsSeasonMeta(seasonId: Long): StatsSeasonMetaData?
    {
        // This runs before the try block, so an unassigned domain or aliasLanguage throws to the
        // caller instead of returning null. For example, seasonId 42 gives domain + aliasLanguage
        // + "/Etc:UTC/gismo/stats_season_meta/42".
        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_meta/$seasonId"
        try {
            // The timestamp is read on every call, so changing PvrConfig.timestamp affects the
            // next request.
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            val response: StatsSeasonMetaResponse = Networking.httpClient.get {
                url(url)
            }.body()

            // A null doc, an empty doc or a null data field all give null. Entries after the first
            // are ignored.
            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        // This is reached only after a caught exception, so callers get the same null for a
        // failure as for an empty response.
        return null
    }

    suspend fun getStatsSeasonTeamFixtures(seasonId: Long, teamId: Long): SeasonTeamFixturesData?
    {

        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_teamfixtures/$seasonId/$teamId"

        try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            val response: SeasonTeamFixturesResponse = Networking.httpClient.get {
                url(url)
            }.body()

            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        return null
    }

    suspend fun getStatsSeasonTeams2(seasonId: Long): StatsSeasonTeams2Data?
    {

        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_teams2/$seasonId"
        try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            val response: StatsSeasonTeams2Response = Networking.httpClient.get {
                url(url)
            }.body()

            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        return null
    }

}
