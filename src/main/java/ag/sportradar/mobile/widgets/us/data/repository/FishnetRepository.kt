package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.Bet
import ag.sportradar.mobile.widgets.us.data.model.GraphMatchIseOddsData
import ag.sportradar.mobile.widgets.us.data.model.GraphMatchIseOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchBookmakerOddsResponse
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesEvent
import ag.sportradar.mobile.widgets.us.data.model.SeasonTeamFixturesResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Both fields are lateinit, so setup() must assign them before any request builds a URL; reading
 * one unassigned throws instead of returning null.
 */
object FishnetRepository {

    private lateinit var domain: String
    private lateinit var aliasLanguage: String

    init {
        setup()
    }

    suspend fun getGraphMatchIsEOdds(matchId: Long) : GraphMatchIseOddsData? {
        val s1 = "$domain${aliasLanguage}/Etc:UTC/graph/match_iseodds/$matchId"
        try {
            // The timestamp suffix is added only when PvrConfig.timestamp is non-null; otherwise
            // orEmpty() leaves the path unchanged.
            val url = s1 + PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            debugLog("GET: $url")

            val response  = Networking.httpClient.get(url).body<GraphMatchIseOddsResponse>()
            // Only the first doc entry is used. A missing or empty doc, or any exception from the
            // request or parsing, yields null.
            return response.doc?.firstOrNull()?.data
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    suspend fun getLivescoreSeasonTeamFixtures(seasonId: Long, teamId: Long) : SeasonTeamFixturesEvent? {
        val s1 = "$domain${aliasLanguage}/Etc:UTC/gismo/livescore_season_teamfixtures/$seasonId/$teamId"
        try {
            val url = s1+PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            debugLog("GET: $url")

            val response  = Networking.httpClient.get(url).body<SeasonTeamFixturesResponse>()
            return response.doc?.firstOrNull()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Returns null on failure, the same as the other calls.
     */
    suspend fun getMatchBookmakerOdds(matchId: Long) : Map<Long, Map<Long, Bet>>? {
        val s = "$domain${aliasLanguage}/Etc:UTC/gismo/match_bookmakerodds/$matchId"
        try {
            val url = s + PvrConfig.timestamp?.let { "&targetTimestamp=${it}" }.orEmpty()

            debugLog("GET: $url")

            val response  = Networking.httpClient.get(url).body<MatchBookmakerOddsResponse>()
            return response.doc?.firstOrNull()?.data
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

}
