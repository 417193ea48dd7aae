/*
 * Fetches NFL widget data (active season, play-by-play, match summary, standings, team list and
 * team schedule) over HTTP. Each public suspend method builds a URL from the shared domain and
 * optionally appends a timestamp from PvrConfig. It then reads the body as text, decrypts it with
 * the NFL secret from SDKConfigHolder and decodes the JSON into a response wrapper whose doc.data
 * it returns. A missing secret, an empty decryption, a null nested field or any thrown exception
 * yields null, and exceptions are logged through printAndLog. The domain is set by setup, which
 * runs when the object is first used and can be called again to switch servers.
 */
package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLActiveSeasonResponse
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryResponse
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeasonStandingsResponse
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamScheduleResponse
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamsListResponse
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLActiveSeasonData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSeasonStandingsData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamScheduleData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamsListData
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.time.Duration.Companion.microseconds
import unnamed.SDKConfigHolder

object USRepository {

    /**
     * Read by every fetch method when it builds its endpoint, so setup must have assigned it
     * first; the init block below guarantees that.
     */
    private lateinit var domain: String

    /**
     * Runs on first access to the object, so the configured base URL is read at that moment; if
     * the SDK config is not yet available then, domain stays empty until setup is called again.
     */
    init {
        setup()
    }

    /**
     * Returns null rather than throwing on any failure, so callers cannot tell a missing secret
     * from a network or parse error.
     */
    suspend fun getNFLActiveSeason(): NFLActiveSeasonData? {
        val endpoint = "$domain/widgets/nfl/w1/league/active/season.json?encrypt=true"
        // Checked before the try block: with no secret there is nothing to decrypt with, so no
        // request is sent at all.
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                // The timestamp is scaled by 1000 and wrapped as a Duration in microseconds, and
                // the Duration's string form is what ends up in the query; for example, a
                // timestamp of 1500 gives 1,500,000 microseconds, which prints as 1.5s.
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            // The body is taken as a raw String because the server returns an encrypted payload,
            // not JSON, when encrypt=true is in the query.
            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            // This return leaves the whole function, not just the try block, so a failed or blank
            // decryption gives null without attempting to parse.
            if (decryptedResponse.isNullOrEmpty()) return null

            // jsonConfig is shared from Networking, so its settings (such as how unknown keys are
            // handled) apply to every endpoint here.
            val nflActiveSeason: NFLActiveSeasonResponse? = Networking.jsonConfig
                .decodeFromString(NFLActiveSeasonResponse.serializer(), decryptedResponse)

            // Only the inner data is returned; a missing doc or data field yields null just like a
            // failure.
            nflActiveSeason?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    /**
     * Fetches the play-by-play endpoint but decodes it into the same NFLMatchSummaryResponse type
     * used by getNFLMatchSummary.
     */
    suspend fun getNFLMatchPbp(gameId: String): NFLMatchSummaryData? {
        val endpoint = "$domain/widgets/nfl/w1/games/$gameId/pbp.json?encrypt=true"
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            if (decryptedResponse.isNullOrEmpty()) return null

            val nflMatchSummary: NFLMatchSummaryResponse? = Networking.jsonConfig
                .decodeFromString(NFLMatchSummaryResponse.serializer(), decryptedResponse)

            nflMatchSummary?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    /**
     * Same pipeline as the methods above, for the per-game summary endpoint identified by gameId.
     */
    suspend fun getNFLMatchSummary(gameId: String): NFLMatchSummaryData? {
        val endpoint = "$domain/widgets/nfl/w1/games/$gameId/summary.json?encrypt=true"
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            if (decryptedResponse.isNullOrEmpty()) return null

            val nflMatchSummary: NFLMatchSummaryResponse? = Networking.jsonConfig
                .decodeFromString(NFLMatchSummaryResponse.serializer(), decryptedResponse)

            nflMatchSummary?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    suspend fun getNFLSeasonStandings(seasonId: Int): NFLSeasonStandingsData? {
        // seasonId is placed directly into the path, so it must be an identifier the server
        // recognises; an unknown one ends in an exception or empty data and thus null.
        val endpoint = "$domain/widgets/nfl/w1/seasons/$seasonId/standings.json?encrypt=true"
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            if (decryptedResponse.isNullOrEmpty()) return null

            val nflSeasonStandings: NFLSeasonStandingsResponse? = Networking.jsonConfig
                .decodeFromString(NFLSeasonStandingsResponse.serializer(), decryptedResponse)

            nflSeasonStandings?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    suspend fun getNFLTeamsList(seasonId: Int): NFLTeamsListData? {
        // Uses the same seasonId path segment as standings, but under the teams resource.
        val endpoint = "$domain/widgets/nfl/w1/teams/$seasonId/list.json?encrypt=true"
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            if (decryptedResponse.isNullOrEmpty()) return null

            val nflTeamsList: NFLTeamsListResponse? = Networking.jsonConfig
                .decodeFromString(NFLTeamsListResponse.serializer(), decryptedResponse)

            nflTeamsList?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    suspend fun getTeamSchedule(teamId: String, season: Int, seasonType: String): NFLTeamScheduleData? {
        // All three arguments become path segments in the order team, season, season type; their
        // values are inserted unencoded.
        val endpoint = "$domain/widgets/nfl/w1/teams/$teamId/$season/$seasonType/schedule.json?encrypt=true"
        val secret = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var url = endpoint
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                val formattedTimestamp = (timestamp * 1000).toDouble().microseconds
                url += "&timestamp=" + formattedTimestamp
            }
            debugLog("GET: $url")

            val responseString = Networking.httpClient.get(url).body<String>()

            val decryptedResponse = Networking.decryptWithAES(secret, responseString)
            if (decryptedResponse.isNullOrEmpty()) return null

            val nflTeamSchedule: NFLTeamScheduleResponse? = Networking.jsonConfig
                .decodeFromString(NFLTeamScheduleResponse.serializer(), decryptedResponse)

            nflTeamSchedule?.doc?.data
        } catch (ex: Exception) {
            ex.printAndLog()
            null
        }
    }

    /**
     * Reassigns the shared domain, so calls made after it use the new server; the default argument
     * is what the init block uses.
     */
    fun setup(useTestServer: Boolean = false) {
        domain = if (useTestServer) {
            "https://recorder2.widgets.example"
        } else {
            // With no config or no base URL, orEmpty leaves domain empty rather than null, so the
            // lateinit property is still initialised.
            SDKConfigHolder.config?.value?.nfl?.baseUrl.orEmpty()
        }
    }

    // Prints the stack trace and assembles a detailed description of the failed request
    private fun Exception.printAndLog() {
        // Building this string also calls printStackTrace, so the trace goes to standard error as
        // a side effect before the text is logged; suppressed exceptions are appended one block
        // each.
        val errorMessage = "HttpClient.get: Exception = $this \n Message = $message \n Cause = $cause" +
            " \n StackTrace = ${stackTraceToString()} \n Stack = ${printStackTrace()}" +
            "${suppressedExceptions.map {
                "\n Suspended Exception = $it \n Message = $message\n Cause = $cause\n StackTrace = ${it.stackTraceToString()}"
            }}"
        // Sent through debugLog, the same channel used for the request URLs, so failures appear
        // next to the GET line that caused them.
        debugLog(errorMessage)
    }
}
