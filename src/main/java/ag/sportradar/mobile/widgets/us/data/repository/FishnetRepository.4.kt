package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.PlayerSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.PlayerSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.RankingSeasonTeamsData
import ag.sportradar.mobile.widgets.us.data.model.RankingSeasonTeamsResponse
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Every fetch reads domain and aliasLanguage. They must be set before the first call, or Kotlin
 * throws UninitializedPropertyAccessException while the URL is built, outside the try.
 */
object FishnetRepository {

    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    suspend fun getPlayerSeasonStats(
        playerId: Long,
        seasonId: String,
    ): PlayerSeasonStatsData? {
        var urlString = "${domain}${aliasLanguage}/Etc:UTC/gismo/player_seasonstats/${playerId}/$seasonId"

        // Any exception from the request or from body parsing becomes a null response rather than
        // reaching the caller.
        val response: PlayerSeasonStatsResponse? = try {
            // PvrConfig.timestamp is read on each call, so a new value takes effect on the next
            // request.
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

            // This logs after the timestamp is appended, so it shows the exact URL requested.
            debugLog("GET: $urlString")

            Networking.httpClient.get(urlString).body<PlayerSeasonStatsResponse>()
        } catch (e: Exception) {
            // The description is only built; printStackTrace() writes the trace to stderr.
            "HttpClient.get: Exception = $e" +
                    " \n Message = ${e.message}" +
                    " \n Cause = ${e.cause}" +
                    " \n StackTrace = ${e.stackTraceToString()}" +
                    " \n Stack = ${e.printStackTrace()}" +
                    e.suppressedExceptions.map {
                        "\n Suspended Exception = $it" +
                                " \n Message = ${e.message}" +
                                "\n Cause = ${e.cause}" +
                                "\n StackTrace = ${it.stackTraceToString()}"
                    }
            null
        }

        // Only the first doc entry is used. A failed call, a null doc or an empty doc list returns
        // null.
        return response?.doc?.firstOrNull()?.data
    }

    suspend fun getRankingSeasonTeams(
        seasonId: Long,
        rankingSeasonId: Int
    ): FishnetResponse<RankingSeasonTeamsData> {
        var urlString = "${domain}${aliasLanguage}/Etc:UTC/gismo/ranking_season_teams/" +
                "$seasonId/$rankingSeasonId"

        val response: RankingSeasonTeamsResponse? = try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

            debugLog("GET: $urlString")

            Networking.httpClient.get(urlString).body<RankingSeasonTeamsResponse>()
        } catch (e: Exception) {
            // The description is only built; printStackTrace() writes the trace to stderr.
            "HttpClient.get: Exception = $e" +
                    " \n Message = ${e.message}" +
                    " \n Cause = ${e.cause}" +
                    " \n StackTrace = ${e.stackTraceToString()}" +
                    " \n Stack = ${e.printStackTrace()}" +
                    e.suppressedExceptions.map {
                        "\n Suspended Exception = $it" +
                                " \n Message = ${e.message}" +
                                "\n Cause = ${e.cause}" +
                                "\n StackTrace = ${it.stackTraceToString()}"
                    }
            null
        }

        // A FishnetResponse is always returned, even on failure, when both fields are null. Data
        // and _maxage both come from the first doc entry, so they describe the same payload.
        return FishnetResponse(
            response?.doc?.firstOrNull()?.data,
            response?.doc?.firstOrNull()?._maxage
        )
    }

    suspend fun getSeasonTables(seasonId: Long): SeasonTablesData? {
        var urlString = "$domain$aliasLanguage/Etc:UTC/gismo/stats_season_tables/$seasonId"

        val response: SeasonTablesResponse? = try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

            debugLog("GET: $urlString")

            Networking.httpClient.get(urlString).body<SeasonTablesResponse>()
        } catch (e: Exception) {
            // The description is only built; printStackTrace() writes the trace to stderr.
            "HttpClient.get: Exception = $e" +
                    " \n Message = ${e.message}" +
                    " \n Cause = ${e.cause}" +
                    " \n StackTrace = ${e.stackTraceToString()}" +
                    " \n Stack = ${e.printStackTrace()}" +
                    e.suppressedExceptions.map {
                        "\n Suspended Exception = $it" +
                                " \n Message = ${e.message}" +
                                "\n Cause = ${e.cause}" +
                                "\n StackTrace = ${it.stackTraceToString()}"
                    }
            null
        }

        // This returns null on failure or on an empty doc, as getPlayerSeasonStats does.
        return response?.doc?.firstOrNull()?.data
    }
}
