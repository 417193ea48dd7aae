/*
 * Fetches recorded-match (PVR) data over HTTP. Each of the four suspend functions sends one GET
 * through the shared Networking.httpClient, turns the body into a response model and returns one
 * nested field from it. Any exception during the request or while parsing gives null, so callers
 * see failure and missing data the same way. The NFL summary path is the odd one out: it needs a
 * secret from SDKConfigHolder, may append PvrConfig.timestamp, and decrypts the body with AES
 * before decoding JSON.
 */
package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryData
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLMatchSummaryResponse
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchData
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchTimelineData
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchTimelineResponse
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrMatchesResponse
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrNFLMatchData
import ag.sportradar.mobile.widgets.us.data.model.pvr.PvrNFLMatchesResponse
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlin.time.Duration.Companion.milliseconds
import unnamed.SDKConfigHolder

/**
 * A singleton with no fields, so nothing is carried between calls and the functions can be called
 * in any order.
 */
object PvrRepository {

    suspend fun getPvrMatches(): List<PvrMatchData>? {
        val response = try {
            val endPoint = "https://recorder1.widgets.example/pvr/feeds/3F/provider/en/Europe:Berlin/gismo/pvr_matches"
            debugLog("GET: $endPoint")
            Networking.httpClient.get(endPoint).body<PvrMatchesResponse>()
        } catch (exception: Exception) {
            // The error details are assembled but not emitted anywhere.
            "HttpClient.get: Exception = $exception \n Message = ${exception.message} \n Cause = ${exception.cause} \n StackTrace = ${exception.stackTraceToString()} \n Stack = ${exception.printStackTrace()}${
                exception.suppressedExceptions.map { e ->
                    "\n Suspended Exception = $e \n Message = ${exception.message}\n Cause = ${exception.cause}\n StackTrace = ${e.stackTraceToString()}"
                }
            }"
            null
        }
        // Only the first doc entry is used, and firstOrNull turns an empty list into null instead
        // of throwing.
        return response?.doc?.firstOrNull()?.data
    }


    /**
     * The id is placed straight into the path, and the response is unwrapped the same way as in
     * getPvrMatches.
     */
    suspend fun getPvrMatchTimeline(id: Long): PvrMatchTimelineData? {
        val endPoint = "https://recorder1.widgets.example/pvr/feeds/3F/common/en/Europe:Berlin/gismo/pvr_timelinedelta/${id}"
        val response = try {
            debugLog("GET: $endPoint")
            Networking.httpClient.get(endPoint).body<PvrMatchTimelineResponse>()
        } catch (exception: Exception) {
            // The error details are assembled but not emitted anywhere.
            "HttpClient.get: Exception = $exception \n Message = ${exception.message} \n Cause = ${exception.cause} \n StackTrace = ${exception.stackTraceToString()} \n Stack = ${exception.printStackTrace()}${
                exception.suppressedExceptions.map { e ->
                    "\n Suspended Exception = $e \n Message = ${exception.message}\n Cause = ${exception.cause}\n StackTrace = ${e.stackTraceToString()}"
                }
            }"
            null
        }
        return response?.doc?.firstOrNull()?.data
    }


    /**
     * Both id and eventID become path segments. The result is null when no secret is configured,
     * the request or decryption fails, or the decrypted text is empty.
     */
    suspend fun getPvrNFLMatchSummary(id: String, eventID: Short): NFLMatchSummaryData? {
        var endPoint = "https://nfl.feeds.example/widgets/nfl/w1/games/${id}/${eventID}/pbp.json?encrypt=true"
        // This early return comes before the try block, so a missing secret means no request is
        // sent at all.
        val key = SDKConfigHolder.config?.value?.nfl?.secret ?: return null
        val response = try {
            // The timestamp is read at each call, so its value at that moment decides whether the
            // query parameter is added.
            val timestamp = PvrConfig.timestamp
            if (timestamp != null) {
                // The value appended is the whole number of milliseconds. For example,
                // 90 becomes 90000.
                endPoint += "&timestamp=${(timestamp * 1000).toDouble().milliseconds.inWholeMilliseconds}"
            }
            debugLog("GET: $endPoint")
            // The body is read as a raw String because it is ciphertext, and it is parsed into the
            // model only after decryption.
            val cypherText = Networking.httpClient.get(endPoint).body<String>()
            val jsonString = Networking.decryptWithAES(secretKey = key, encryptedData = cypherText)
            // This return leaves the whole function, not just the try expression, so the final
            // line is skipped.
            if (jsonString.isNullOrEmpty()) return null
            // If the decrypted text does not match the model, decodeFromString throws, and the
            // catch below turns that into null.
            Networking.jsonConfig.decodeFromString(NFLMatchSummaryResponse.serializer(), jsonString)
        } catch (exception: Exception) {
            // The error details are assembled but not emitted anywhere.
            "HttpClient.get: Exception = $exception \n Message = ${exception.message} \n Cause = ${exception.cause} \n StackTrace = ${exception.stackTraceToString()} \n Stack = ${exception.printStackTrace()}${
                exception.suppressedExceptions.map { e ->
                    "\n Suspended Exception = $e \n Message = ${exception.message}\n Cause = ${exception.cause}\n StackTrace = ${e.stackTraceToString()}"
                }
            }"
            null
        }
        // In this response, doc is a single object rather than the list used by the other
        // endpoints.
        return response?.doc?.data
    }


    suspend fun getPvrNFLMatches(): List<PvrNFLMatchData>? {
        val response = try {
            val endPoint = "https://recorder2.widgets.example/listRecordedMatches"
            debugLog("GET: $endPoint")
            Networking.httpClient.get(endPoint).body<PvrNFLMatchesResponse>()
        } catch (exception: Exception) {
            // The error details are assembled but not emitted anywhere.
            "HttpClient.get: Exception = $exception \n Message = ${exception.message} \n Cause = ${exception.cause} \n StackTrace = ${exception.stackTraceToString()} \n Stack = ${exception.printStackTrace()}${
                exception.suppressedExceptions.map { e ->
                    "\n Suspended Exception = $e \n Message = ${exception.message}\n Cause = ${exception.cause}\n StackTrace = ${e.stackTraceToString()}"
                }
            }"
            null
        }
        // Three nullable levels are unwrapped, so a missing doc, data or matches field gives null.
        return response?.doc?.data?.matches
    }


}
