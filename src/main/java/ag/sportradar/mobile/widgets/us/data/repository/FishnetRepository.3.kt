package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpData
import ag.sportradar.mobile.widgets.us.data.model.MatchPbpResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsData
import ag.sportradar.mobile.widgets.us.data.model.MatchSquadsResponse
import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData
import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * Every getter concatenates domain and aliasLanguage, so both must be assigned before the first
 * request.
 */
object FishnetRepository {
    
    /**
     * Read outside each getter's try block, so an unassigned value throws
     * UninitializedPropertyAccessException to the caller instead of producing null.
     */
    private lateinit var domain: String
    private lateinit var aliasLanguage: String
    
    /**
     * Raw HTTP GET for the match pbp delta endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/graph/match_pbp_delta/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchPbpDelta(matchId: Long): MatchPbpData? {
        // With aliasLanguage "en" and matchId 42 this gives
        // {domain}en/Etc:UTC/graph/match_pbp_delta/42; domain and aliasLanguage are joined with no
        // separator.
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/graph/match_pbp_delta/")
            append(matchId)
        }
        val response = try {
            // PvrConfig.timestamp is read on every call, so a change takes effect on the next
            // request. It is appended before logging so the log shows the URL actually requested.
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // Transport and body-decoding failures both land in the catch below.
            Networking.httpClient.get(url).body<MatchPbpResponse>()
            
        } catch (e: Exception) {
            // Describe the failure, including suppressed exceptions
            val errorLog = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map { suppressed ->
                    "\n Suspended Exception = $suppressed \n Message = ${suppressed.message}\n Cause = ${suppressed.cause}\n StackTrace = ${suppressed.stackTraceToString()}"
                }
            }"
            // A failed request yields the same null as a response with no doc entries, so callers
            // cannot tell the two apart.
            null
        }
        // Only the first doc entry is used; any further entries are ignored.
        val docEntry = response?.doc?.firstOrNull()
        return docEntry?.data
    }

    /**
     * Raw HTTP GET for the match squads endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_squads/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchSquads(matchId: Long): MatchSquadsData? {
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_squads/")
            append(matchId)
        }
        val response = try {
            // Appended after the match id, the same way as in the other getters.
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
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
        return docEntry?.data
    }

    /**
     * Raw HTTP GET for the match timeline endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_timeline/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchTimeline(matchId: Long): MatchTimelineData? {
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_timeline/")
            append(matchId)
        }
        val response = try {
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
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
     * Raw HTTP GET for the match timeline delta endpoint.
     * Path: {domain}{aliasLanguage}/Etc:UTC/gismo/match_timelinedelta/{matchId}, plus &targetTimestamp={timestamp} when set.
     * Returns the data of the first doc entry, or null on failure.
     */
    suspend fun getMatchTimelineDelta(matchId: Long): MatchTimelineData? {
        var url = buildString {
            append(domain).append(aliasLanguage).append("/Etc:UTC/gismo/match_timelinedelta/")
            append(matchId)
        }
        val response = try {
            PvrConfig.timestamp?.let { ts -> url += "&targetTimestamp=$ts" }
            
            debugLog("GET: $url")
            
            // The delta endpoint is decoded with the full-timeline response type, so both timeline
            // getters return MatchTimelineData.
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

}
