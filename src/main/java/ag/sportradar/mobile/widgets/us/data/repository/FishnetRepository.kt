/*
 * Fetches feed documents over HTTP with the shared Networking.httpClient and reduces each reply to
 * the part callers use, in most methods the data of the first element of the response's doc list.
 * Every fetch method builds its URL the same way: domain, then aliasLanguage, then a fixed
 * "/Etc:UTC/..." path with its ids. It appends "&targetTimestamp=<value>" when PvrConfig.timestamp
 * is non-null, logs the URL with debugLog, and decodes the body into a response model. setup()
 * must assign both lateinit fields before any fetch; the init block does this on first use of the
 * object, and a later setup call changes the URL of every fetch made after it. An exception thrown
 * while requesting or decoding becomes a null result, or a FishnetResponse holding nulls for
 * getRankingSeasonTeams. Callers therefore see the same null for a failed request, a null doc and
 * an empty doc list.
 */
package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.Bet
import ag.sportradar.mobile.widgets.us.data.model.BracketsData
import ag.sportradar.mobile.widgets.us.data.model.GraphMatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.GraphMatchIseOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchBookmakerOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchGetData
import ag.sportradar.mobile.widgets.us.data.model.MatchGetResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchInfoData
import ag.sportradar.mobile.widgets.us.data.model.MatchInfoResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.MatchIseOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsData
import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchTeamSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.MatchTeamSeasonStatsDoc
import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineResponse
import ag.sportradar.mobile.widgets.us.data.model.PlayerSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.PlayerSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.RankingSeasonTeamsData
import ag.sportradar.mobile.widgets.us.data.model.RankingSeasonTeamsResponse
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesResponse
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesData
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesEvent
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsCupBracketsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchGetResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchPlayerSeasonStatsData
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchPlayerSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsData
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsDoc
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsMatchTeamSeasonStatsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesDoc
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonInjuriesResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonMetaData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonMetaResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTeams2Data
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTeams2Response
import ag.sportradar.mobile.widgets.us.data.model.PlayerData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNHLData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNHLResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNcaafData
import ag.sportradar.mobile.widgets.us.data.model.StatsSeasonTopNcaafResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamPlayerFactsResponse
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamSeasonMatchesData
import ag.sportradar.mobile.widgets.us.data.model.StatsTeamSeasonMatchesResponse
import ag.sportradar.mobile.widgets.us.data.model.TournamentSeasonsData
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentInfoData
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentInfoResponse
import ag.sportradar.mobile.widgets.us.data.model.UniqueTournamentSeasonsResponse
import ag.sportradar.mobile.widgets.us.data.model.common.Match
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import unnamed.SDKConfigHolder

object FishnetRepository {

    /**
     * Prefix of every request URL. It is assigned only in setup(), and init calls setup() when the
     * object is first touched, so no fetch can read it unassigned.
     */
    private lateinit var domain: String
    /**
     * Joined straight after domain with no separator, so whichever of the two carries the slash
     * shapes the path; the default value starts with "/" and the debug value does not.
     */
    private lateinit var aliasLanguage: String

    /**
     * Used when SDKConfigHolder has no config, no value, no fishnet section or no baseUrl at the
     * moment setup runs.
     */
    private const val DEFAULT_BASE_URL = "https://widgets.feeds.example"
    /**
     * Fallback for aliasLanguage under the same conditions as DEFAULT_BASE_URL; its leading "/"
     * separates it from a domain that has no trailing slash.
     */
    private const val DEFAULT_ALIAS_LANGUAGE = "/widgetclient/en_us"

    /**
     * Runs once, on first access to the object, with isDebug false. Config that reaches
     * SDKConfigHolder after that moment is not picked up until setup is called again.
     */
    init {
        setup()
    }

    /**
     * Reads the graph match_iseodds feed for one match and returns the data of its first doc
     * entry. It returns null when the call or decoding throws, or when doc is null or empty.
     */
    suspend fun getGraphMatchIsEOdds(matchId: Long) : GraphMatchIseOddsData? {
        val s1 = "$domain${aliasLanguage}/Etc:UTC/graph/match_iseodds/$matchId"
        try {
            // With no timestamp, let yields null and orEmpty turns it into "", leaving the URL as
            // it was. With matchId 5 and timestamp 1700, the URL ends
            // ".../match_iseodds/5&targetTimestamp=1700".
            val url = s1 + PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            // Logged before the request, so the exact URL shows up even when the call then throws.
            debugLog("GET: $url")

            // body<T>() decodes the reply into the given model; a decoding failure throws here and
            // is caught below like a network failure.
            val response  = Networking.httpClient.get(url).body<GraphMatchIseOddsResponse>()
            return response.doc?.firstOrNull()?.data
        } catch (ex: Exception) {
            // Only prints the trace; control then falls through to the return null after the try.
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Unlike most methods here, this returns the first doc entry itself, a
     * SeasonTeamFixturesEvent, rather than a data field inside it. The path puts seasonId before
     * teamId.
     */
    suspend fun getLivescoreSeasonTeamFixtures(seasonId: Long, teamId: Long) : SeasonTeamFixturesEvent? {
        val s1 = "$domain${aliasLanguage}/Etc:UTC/gismo/livescore_season_teamfixtures/$seasonId/$teamId"
        try {
            val url = s1+PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            debugLog("GET: $url")

            val response  = Networking.httpClient.get(url).body<SeasonTeamFixturesResponse>()
            // Null when doc is null or empty, as well as after any exception.
            return response.doc?.firstOrNull()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * The nested map is whatever getData() on the first doc entry returns. It is built by the
     * response model, and this method only passes it through or returns null.
     */
    suspend fun getMatchBookmakerOdds(matchId: Long) : Map<Long, Map<Long, Bet>>? {
        val s = "$domain${aliasLanguage}/Etc:UTC/gismo/match_bookmakerodds/$matchId"
        try {
            val url = s + PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            debugLog("GET: $url")

            val response  = Networking.httpClient.get(url).body<MatchBookmakerOddsResponse>()
            // getData() is called only when a first entry exists, so an empty doc list gives null
            // without calling it.
            return response.doc?.firstOrNull()?.getData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Reads the graph match_get feed. response stays null unless decoding succeeds, and the return
     * step tolerates a null response, null doc or empty doc list.
     */
    suspend fun getMatchGet(matchId: Long): MatchGetData? {
        var response: MatchGetResponse? = null
        // A var so the try block can add the timestamp suffix. With matchId 42 and no timestamp,
        // the URL ends "/Etc:UTC/graph/match_get/42".
        var url = "$domain$aliasLanguage/Etc:UTC/graph/match_get/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }
            debugLog("GET: $url")
            // The only assignment that can leave response non-null; get and body both sit inside
            // the try, so their failures land in the catch.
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
            // An exception before the assignment already leaves response null. Restating it keeps
            // the single return below valid for both paths.
            response = null
        }
        // One return covers success and failure: each ?. step stops at the first null.
        return response?.doc?.firstOrNull()?.data
    }

    /**
     * Reads the gismo match_info feed for one match and returns its first doc entry's data, or
     * null, with the same flow as getMatchGet.
     */
    suspend fun getMatchInfo(matchId: Long): MatchInfoData? {
        var response: MatchInfoResponse? = null
        // The gismo segment sits where graph does in getMatchGet; the rest of the URL is built
        // identically.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/match_info/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            // Decodes into MatchInfoResponse; the first doc entry's data is taken only after the
            // try, at the return.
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

    /**
     * Same match id as getGraphMatchIsEOdds, but the gismo path and a different model: it returns
     * MatchIseOddsData rather than GraphMatchIseOddsData.
     */
    suspend fun getMatchIsEOdds(matchId: Long): MatchIseOddsData? {
        var response: MatchIseOddsResponse? = null
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/match_iseodds/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            // A reply that does not fit MatchIseOddsResponse throws during decoding and ends as a
            // null result.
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
        // Null for a failed call, a null doc or an empty doc, in that order of checks.
        return response?.doc?.firstOrNull()?.data
    }

    /**
     * Reads the full graph match_pbp feed; getMatchPbpDelta decodes into the same
     * MatchPbpResponse, so both return MatchPbpData.
     */
    suspend fun getMatchPbp(matchId: Long): MatchPbpData? {
        var response: MatchPbpResponse? = null
        var url = "$domain$aliasLanguage/Etc:UTC/graph/match_pbp/${matchId}"
        try {
            val targetTimestamp = PvrConfig.timestamp
            if (targetTimestamp != null) {
                url += "&targetTimestamp=$targetTimestamp"
            }

            debugLog("GET: $url")
            // Decoded inside the try, so a malformed reply is handled the same way as a network
            // error.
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

    
    /**
     * Raw HTTP GET for the match pbp delta endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/graph/match_pbp_delta/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchPbpDelta(matchId: Long): MatchPbpData? {
        // buildString assembles the base, but url stays a var so the try block can add the
        // timestamp. With matchId 9 the path part is "/Etc:UTC/graph/match_pbp_delta/9".
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/graph/match_pbp_delta/")
            append(matchId)
        }
        // The try is an expression: its value is the decoded response, or the null that ends the
        // catch block.
        val response = try {
            // The let body runs only for a non-null timestamp, so without one the URL is sent as
            // built.
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // The last expression of the try, and so its value on success.
            Networking.httpClient.get(url).body<MatchPbpResponse>()
            
        } catch (e: Exception) {
            // Describe the failure, including suppressed exceptions
            val errorLog = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${suppressed.message}\n Cause = ${suppressed.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            // This null becomes the value of the whole try expression when any step above throws.
            null
        }
        // A failed call, a null doc and an empty list all give a null docEntry and so a null
        // result.
        val docEntry = response?.doc?.firstOrNull()
        return docEntry?.data
    }

    /**
     * Raw HTTP GET for the match squads endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_squads/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchSquads(matchId: Long): MatchSquadsData? {
        // Same builder pattern as getMatchPbpDelta with the gismo match_squads path; matchId is
        // appended last with no trailing slash.
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_squads/")
            append(matchId)
        }
        // response is the decoded MatchSquadsResponse, or null from the catch branch.
        val response = try {
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // Decoding into MatchSquadsResponse happens inside the try, so a shape mismatch also
            // yields null.
            Networking.httpClient.get(url).body<MatchSquadsResponse>()
            
        } catch (e: Exception) {
            // Describe the failure, including suppressed exceptions
            val errorLog = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${suppressed.message}\n Cause = ${suppressed.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }
        val docEntry = response?.doc?.firstOrNull()
        // Only the data of the first doc entry is returned; any further entries are ignored.
        return docEntry?.data
    }

    /**
     * Raw HTTP GET for the match timeline endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_timeline/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchTimeline(matchId: Long): MatchTimelineData? {
        // Path for the full timeline; getMatchTimelineDelta differs only in the
        // "match_timelinedelta" segment.
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_timeline/")
            append(matchId)
        }
        val response = try {
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // A timeline reply that cannot be decoded throws here and ends as null through the
            // catch.
            Networking.httpClient.get(url).body<MatchTimelineResponse>()
            
        } catch (e: Exception) {
            // Describe the failure, including suppressed exceptions
            val errorLog = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${suppressed.message}\n Cause = ${suppressed.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }
        val docEntry = response?.doc?.firstOrNull()
        // Null unless the response decoded and its doc list has at least one entry.
        return docEntry?.data
    }

    /**
     * Raw HTTP GET for the match timeline delta endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_timelinedelta/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchTimelineDelta(matchId: Long): MatchTimelineData? {
        // Same shape as getMatchTimeline with the "match_timelinedelta" segment; both decode into
        // MatchTimelineResponse and return MatchTimelineData.
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_timelinedelta/")
            append(matchId)
        }
        // The try expression yields the decoded reply or null. The doc lookup below works on
        // either, since every step uses ?.
        val response = try {
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // Same model as the full timeline, so the delta reply is read through the same
            // MatchTimelineResponse fields.
            Networking.httpClient.get(url).body<MatchTimelineResponse>()
            
        } catch (e: Exception) {
            // Describe the failure, including suppressed exceptions
            val errorLog = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${suppressed.message}\n Cause = ${suppressed.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            null
        }
        val docEntry = response?.doc?.firstOrNull()
        return docEntry?.data
    }

    /**
     * seasonId is a String here, unlike the Long season ids elsewhere, and goes into the path as
     * given, after the player id.
     */
    suspend fun getPlayerSeasonStats(
        playerId: Long,
        seasonId: String,
    ): PlayerSeasonStatsData? {
        // With playerId 12 and seasonId "s1", the path ends "/player_seasonstats/12/s1".
        var urlString = "${domain}${aliasLanguage}/Etc:UTC/gismo/player_seasonstats/${playerId}/$seasonId"

        // The declared type lets the try expression's two branches, a decoded response and null,
        // meet as PlayerSeasonStatsResponse?.
        val response: PlayerSeasonStatsResponse? = try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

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
            // The catch branch ends with null, so any exception becomes a null response.
            null
        }

        // Null when the response is null, doc is null or the list is empty.
        return response?.doc?.firstOrNull()?.data
    }

    /**
     * Returns a FishnetResponse wrapper rather than bare data, so callers also get the first
     * entry's _maxage.
     */
    suspend fun getRankingSeasonTeams(
        seasonId: Long,
        rankingSeasonId: Int
    ): FishnetResponse<RankingSeasonTeamsData?> {
        // seasonId comes before rankingSeasonId: 100 and 3 give ".../ranking_season_teams/100/3".
        var urlString = "${domain}${aliasLanguage}/Etc:UTC/gismo/ranking_season_teams/" +
                "$seasonId/$rankingSeasonId"

        val response: RankingSeasonTeamsResponse? = try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

            debugLog("GET: $urlString")

            // Decoded inside the try, so a failed call and a bad body both end as a null response.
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

        // The wrapper itself is never null: on failure or an empty doc both fields are null.
        // firstOrNull is taken twice on the same response, so data and _maxage come from the same
        // entry.
        return FishnetResponse(
            response?.doc?.firstOrNull()?.getData(),
            response?.doc?.firstOrNull()?._maxage
        )
    }

    /**
     * Reads stats_season_tables for one season and returns getData() of the first doc entry, or
     * null.
     */
    suspend fun getSeasonTables(seasonId: Long): SeasonTablesData? {
        var urlString = "$domain$aliasLanguage/Etc:UTC/gismo/stats_season_tables/$seasonId"

        val response: SeasonTablesResponse? = try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                urlString += "&targetTimestamp=$timestamp"
            }

            debugLog("GET: $urlString")

            // A reply that fails to decode ends up as the null branch of the try expression.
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

        // getData() runs only when a first entry exists.
        return response?.doc?.firstOrNull()?.getData()
    }

    /**
     * Reads stats_cup_brackets for one id and returns the first doc entry's data as BracketsData,
     * or null.
     */
    suspend fun getStatsCupBrackets(id: Long): BracketsData? {
        // url is a val; the timestamp variant goes into fullUrl inside the try, so url itself is
        // never changed.
        val url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_cup_brackets/$id"
        val response: StatsCupBracketsResponse? =
            try {
                // orEmpty keeps fullUrl equal to url when no timestamp is set; with timestamp 1700
                // it gains "&targetTimestamp=1700".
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
                // Null here is the value of the try expression and leads to a null return below.
                null
            }
        return response?.doc?.firstOrNull()?.data
    }


    /**
     * Returns the shared common Match model taken from the first doc entry of stats_match_get, or
     * null.
     */
    suspend fun getStatsMatchGet(id: Long): Match? {
        val url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_match_get/$id"
        val response: StatsMatchGetResponse? =
            try {
                // Built inside the try so the read of PvrConfig.timestamp shares the same failure
                // handling as the request.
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

    /**
     * playerId is a String that is placed into the path unchanged after id.
     */
    suspend fun getStatsMatchPlayerSeasonStats(
        id: Long,
        playerId:String
    ): StatsMatchPlayerSeasonStatsData? {
        // id 7 and playerId "p1" give ".../stats_match_playerseasonstats/7/p1".
        val url = domain + aliasLanguage +
                "/Etc:UTC/gismo/stats_match_playerseasonstats/$id"+ "/" +"$playerId"
        val response: StatsMatchPlayerSeasonStatsResponse? =
            try {
                val fullUrl = url + PvrConfig.timestamp?.let { "&targetTimestamp=$it" }.orEmpty()
                debugLog("GET: $fullUrl")
                // Decoding failures throw here and become a null result.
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

    /**
     * Reads stats_match_stats through the lower-level request call instead of get; the reply is
     * decoded from its call.
     */
    suspend fun getStatsMatchStats(entityId: Long): StatsMatchStatsData? {
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_match_stats/$entityId"
        return try {
            // aliasLanguage always opens the query with "?", so the timestamp is joined with "&".
            // It is read on every call, unlike the values fixed by setup().
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            val httpResponse =
                Networking.httpClient.request(urlString = url) {
                    // Setting the method to Get sends the same kind of GET request that get(url)
                    // sends in the other fetches.
                    method = HttpMethod.Get
                }
            // The call's body is decoded into the response model; the whole try expression then
            // carries either this value or null.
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
            it.doc?.firstOrNull()?.data
        }
    }

    /**
     * Same request style as getStatsMatchStats for stats_match_teamseasonstats, but the result
     * comes from getData() on the first doc entry.
     */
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
            // Decoded into StatsMatchTeamSeasonStatsResponse; any failure switches the expression
            // to the catch branch.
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
            // getData() is reached only for a non-null response with at least one doc entry.
            it.doc?.firstOrNull()?.getData()
        }
    }

    /**
     * Reads stats_season_injuries for one season and returns the first doc entry's data, which is
     * a list; null when anything fails.
     */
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
            // A decoding error is caught below and the chain after the catch then sees null.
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
            // The result is the list from the first entry only; other entries are not merged into
            // it.
            it.doc?.firstOrNull()?.data
        }
    }

    /**
     * Reads stats_season_meta for one season. It returns from inside the try on success and falls
     * through to the final return null after a caught exception.
     */
    suspend fun getStatsSeasonMeta(seasonId: Long): StatsSeasonMetaData?
    {
        // A var so the timestamp can be added in the try.
        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_meta/$seasonId"
        try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                // Same result as the += form used elsewhere: with timestamp 1700 the URL gains
                // "&targetTimestamp=1700".
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            // Inside the builder, url(url) calls the request builder's url function with the local
            // string of the same name.
            val response: StatsSeasonMetaResponse = Networking.httpClient.get {
                url(url)
            }.body()

            // Null here as well when doc is null or empty, not only on failure.
            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        // Reached only after the catch block, because success returns directly from the try.
        return null
    }

    /**
     * A team's top players of a season for one stat: type is the stat's feed name, scope the
     * games counted ("all") and limit the most players listed. Null on any failure.
     */
    suspend fun getStatsSeasonTopNcaaf(seasonId: Long, type: String, scope: String, limit: Int, teamUid: Long): StatsSeasonTopNcaafData? {
        // The five path parts follow the parameter order: seasonId, type, scope, limit, teamUid.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_season_top/$seasonId/$type/$scope/$limit/$teamUid"
        return try {
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            // Builder form of get; the decoded response becomes the value of the try expression.
            Networking.httpClient.get { url(url) }.body<StatsSeasonTopNcaafResponse>()
        } catch (e: Exception) {
            // Unlike most fetches here, only the exception, message and cause go to debugLog, with
            // no printed stack trace, before yielding null.
            debugLog("HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause}")
            null
        }?.doc?.firstOrNull()?.data
    }

    /**
     * The NHL form of [getStatsSeasonTopNcaaf]: the same feed read into the NHL player model.
     */
    internal suspend fun getStatsSeasonTopNHL(seasonId: Long, type: String, scope: String, limit: Int, teamUid: Long): StatsSeasonTopNHLData? {
        // Same path and parameters as getStatsSeasonTopNcaaf; only the decoding target,
        // StatsSeasonTopNHLResponse, differs.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_season_top/$seasonId/$type/$scope/$limit/$teamUid"
        return try {
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            // A reply that does not fit the NHL model throws during decoding and returns null
            // through the catch.
            Networking.httpClient.get { url(url) }.body<StatsSeasonTopNHLResponse>()
        } catch (e: Exception) {
            // Logged through debugLog only, like the NCAAF variant.
            debugLog("HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause}")
            null
        }?.doc?.firstOrNull()?.data
    }

    /**
     * A team's player facts of a season stage, keyed by player id. Null on any failure.
     */
    suspend fun getStatsTeamPlayerFacts(teamId: Long, seasonId: Long, stageType: String): Map<Long, PlayerData>? {
        // teamId comes before seasonId, unlike the season fixture fetches, which put seasonId
        // first; stageType goes last as given.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_team_playerfacts/$teamId/$seasonId/$stageType"
        return try {
            PvrConfig.timestamp?.let {
                url += "&targetTimestamp=$it"
            }
            debugLog("GET: $url")
            // The map is read from the response's data field directly, with no doc list in
            // between.
            Networking.httpClient.get { url(url) }.body<StatsTeamPlayerFactsResponse>()
        } catch (e: Exception) {
            debugLog("HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause}")
            // Null from the catch makes ?.data yield null as well.
            null
        }?.data
    }

    /**
     * Reads stats_season_teamfixtures and returns the first doc entry's data, in the same
     * return-inside-try form as getStatsSeasonMeta.
     */
    suspend fun getStatsSeasonTeamFixtures(seasonId: Long, teamId: Long): SeasonTeamFixturesData?
    {

        // seasonId then teamId: 100 and 8 give ".../stats_season_teamfixtures/100/8".
        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_teamfixtures/$seasonId/$teamId"

        try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            // The explicit type on response fixes the decoding target for body().
            val response: SeasonTeamFixturesResponse = Networking.httpClient.get {
                url(url)
            }.body()

            // Returns directly on success; an empty doc list also gives null here.
            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        // Only reached when the try threw.
        return null
    }

    /**
     * Reads stats_season_teams2 for one season with the same return-inside-try shape.
     */
    suspend fun getStatsSeasonTeams2(seasonId: Long): StatsSeasonTeams2Data?
    {

        // seasonId is the only path id; the timestamp, when present, follows it.
        var url = domain + aliasLanguage + "/Etc:UTC/gismo/stats_season_teams2/$seasonId"
        try {
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                url = url + "&targetTimestamp=" + timestamp
            }
            debugLog("${"GET: "}$url")
            // The request builder sets the URL; decoding to StatsSeasonTeams2Response follows the
            // declared type.
            val response: StatsSeasonTeams2Response = Networking.httpClient.get {
                url(url)
            }.body()

            // First doc entry's data, or null for a null or empty doc.
            return response.doc?.firstOrNull()?.data

        } catch (e: Exception) {
            // The error text is built (and the stack trace printed) but not logged anywhere.
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
        }
        // Only reached after a caught exception.
        return null
    }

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
        // Stays null unless the request, decoding and doc lookup all succeed; the catch block
        // never assigns it.
        var result: StatsTeamSeasonMatchesData? = null

        // teamId precedes seasonId in this path: 8 and 100 give
        // ".../stats_team_seasonmatches/8/100".
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/stats_team_seasonmatches/${teamId}/${seasonId}"

        try {
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                // Same "&" joining as every other fetch in this object.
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

        // A single return covers success, an empty doc list and any failure.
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
        // Null by default; only a successful lookup in the try replaces it.
        var result: UniqueTournamentInfoData? = null

        // Keyed by tournament id alone, with the uniquetournament_info segment.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/uniquetournament_info/$tournamentId"

        try {
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                // Added only when PvrConfig.timestamp is non-null at the moment of this call.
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

        // Null when the call failed or the response had no doc entries.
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
        // Null by default; only a successful lookup in the try replaces it.
        var result: TournamentSeasonsData? = null

        // Same tournament id as getUniqueTournamentInfo but the uniquetournament_seasons segment
        // and a TournamentSeasonsData result.
        var url = "$domain$aliasLanguage/Etc:UTC/gismo/uniquetournament_seasons/$tournamentId"

        try {
            val timestamp = PvrConfig.timestamp

            // Append the target timestamp if available
            if (timestamp != null) {
                // Read per call, so a timestamp set between two calls affects only the later one.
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

        // Null when the call failed or the response had no doc entries.
        return result
    }

    /**
     * Sets both URL parts in one call. It can be called again, for example setup(isDebug = true),
     * and every later fetch uses the new values because URLs are built at call time.
     */
    fun setup(isDebug: Boolean = false) {
        // In debug mode the domain ends with a slash and the alias has none, so the two join as
        // ".../common/en_us/Etc:UTC/...". Otherwise any missing link in the config chain falls
        // back to DEFAULT_BASE_URL.
        domain = if (isDebug) "https://recorder.nonprod.example/pvr/feeds/3F/common/"
                 else SDKConfigHolder.config?.value?.fishnet?.baseUrl ?: DEFAULT_BASE_URL

        // The debug alias has no leading slash, matching the trailing slash of the debug domain.
        // Outside debug mode, a null anywhere in the config chain gives DEFAULT_ALIAS_LANGUAGE.
        aliasLanguage = if (isDebug) "en_us" else SDKConfigHolder.config?.value?.fishnet?.aliasLanguage ?: DEFAULT_ALIAS_LANGUAGE
    }
}
