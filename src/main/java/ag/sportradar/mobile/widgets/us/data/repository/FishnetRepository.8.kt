package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamSeasonMatchesData
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamSeasonMatchesResponse
import ag.sportradar.mobile.widgets.us.data.model.TournamentSeasonsData
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentInfoData
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentInfoResponse
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentSeasonsResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import unnamed.SDKConfigHolder

/**
 * Holds the host and language path shared by all Fishnet requests. setup() must run before any
 * fetch, because both values are lateinit.
 */
object FishnetRepository {

    /**
     * Reading this before setup() throws UninitializedPropertyAccessException. The URL is built
     * before the try block, so that exception reaches the caller instead of becoming null.
     */
    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    /**
     * Joined to aliasLanguage with no separator, so the leading slash of the alias supplies the
     * path boundary.
     */
    private const val DEFAULT_BASE_URL = "https://widgets.feeds.example"
    private const val DEFAULT_ALIAS_LANGUAGE = "/widgetclient/en_us"

    /**
     * Fetches stats team season matches data from the Fishnet API
     *
     * The request is made with the Ktor HTTP client. Any exception thrown while
     * requesting or decoding is printed and turned into a null result.
     *
     * @param teamId The unique identifier for the team
     * @param seasonId The unique identifier for the season
     * @return StatsTeamSeasonMatchesData on successful response, null on failure
     */
    suspend fun getStatsTeamSeasonMatches(teamId: Long, seasonId: Long): StatsTeamSeasonMatchesData? {
        var result: StatsTeamSeasonMatchesData? = null

        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_team_seasonmatches/${teamId}/${seasonId}"

        try {
            // Read on every call, so a timestamp set or cleared between requests takes effect on
            // the next one.
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                url += "&targetTimestamp=$timestamp"
            }

            // Log the request for debugging purposes
            debugLog("GET: $url")

            // Make HTTP GET request
            val statsTeamSeasonMatchesResponse: StatsTeamSeasonMatchesResponse = Networking.httpClient.get(url).body()
            // Take the data of the first event in the response
            result = statsTeamSeasonMatchesResponse.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // Detailed error text; the stack trace is printed while it is assembled and the text itself is not used
            val errorMessage = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}" +
                e.suppressedExceptions.map { suppressedException ->
                    "\n Suspended Exception = $suppressedException \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressedException.stackTraceToString()}"
                }
        }

        // Null covers three cases: a failed request, a response without doc, and an empty doc
        // list.
        return result
    }

    /**
     * Fetches unique tournament info from the Fishnet API
     *
     * The request is made with the Ktor HTTP client. Any exception thrown while
     * requesting or decoding is printed and turned into a null result.
     *
     * @param tournamentId The unique identifier for the tournament
     * @return UniqueTournamentInfoData on successful response, null on failure
     */
    suspend fun getUniqueTournamentInfo(tournamentId: Long): UniqueTournamentInfoData? {
        var result: UniqueTournamentInfoData? = null

        var url = "$domain$aliasLanguage/Etc:UTC/gismo/uniquetournament_info/$tournamentId"

        try {
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                url += "&targetTimestamp=$timestamp"
            }

            // Log the request for debugging purposes
            debugLog("GET: $url")

            // Make HTTP GET request
            val uniqueTournamentInfoResponse: UniqueTournamentInfoResponse = Networking.httpClient.get(url).body()
            // Take the data of the first event in the response
            result = uniqueTournamentInfoResponse.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // Detailed error text; the stack trace is printed while it is assembled and the text itself is not used
            val errorMessage = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}" +
                e.suppressedExceptions.map { suppressedException ->
                    "\n Suspended Exception = $suppressedException \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressedException.stackTraceToString()}"
                }
        }

        return result
    }

    /**
     * Fetches tournament seasons data from the Fishnet API
     *
     * The request is made with the Ktor HTTP client. Any exception thrown while
     * requesting or decoding is printed and turned into a null result.
     *
     * @param tournamentId The unique identifier for the tournament
     * @return TournamentSeasonsData on successful response, null on failure
     */
    suspend fun getUniqueTournamentSeasons(tournamentId: Long): TournamentSeasonsData? {
        var result: TournamentSeasonsData? = null

        var url = "$domain$aliasLanguage/Etc:UTC/gismo/uniquetournament_seasons/$tournamentId"

        try {
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                url += "&targetTimestamp=$timestamp"
            }

            // Log the request for debugging purposes
            debugLog("GET: $url")

            // Make HTTP GET request
            val uniqueTournamentSeasonsResponse: UniqueTournamentSeasonsResponse = Networking.httpClient.get(url).body()
            // Take the data of the first event in the response
            result = uniqueTournamentSeasonsResponse.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // Detailed error text; the stack trace is printed while it is assembled and the text itself is not used
            val errorMessage = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}" +
                e.suppressedExceptions.map { suppressedException ->
                    "\n Suspended Exception = $suppressedException \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${suppressedException.stackTraceToString()}"
                }
        }

        return result
    }

    /**
     * Calling this again replaces both values for later requests.
     */
    fun setup(isDebug: Boolean) {
        // In debug mode the config is ignored. Here the domain ends in a slash and the alias has
        // none, so the joined path still has a single separator.
        domain = if (isDebug) "https://recorder.nonprod.example/pvr/feeds/3F/common/"
                 else SDKConfigHolder.config?.value?.fishnet?.baseUrl ?: DEFAULT_BASE_URL

        // This falls back independently of the domain, so a config may override one value and keep
        // the default for the other.
        aliasLanguage = if (isDebug) "en_us" else SDKConfigHolder.config?.value?.fishnet?.aliasLanguage ?: DEFAULT_ALIAS_LANGUAGE
    }
}
