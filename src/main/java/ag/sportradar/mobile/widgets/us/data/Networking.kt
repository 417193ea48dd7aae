package ag.sportradar.mobile.widgets.us.data

import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import korlibs.crypto.AES
import korlibs.crypto.CipherMode
import korlibs.crypto.CipherPadding
import korlibs.crypto.encoding.Base64
import korlibs.time.DateFormat
import korlibs.time.DateTime
import unnamed.SDKConfigHolder

object Networking {

    val jsonConfig = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
        prettyPrint = false
    }


    val httpClient by lazy {
        HttpClient {
            install(HttpRequestRetry)
            install(ContentNegotiation) {
                json(jsonConfig)
            }
        }
    }

    /**
     * Decrypts AES-encrypted data in CBC mode without padding.
     * The first 16 bytes of the key are used as the IV.
     *
     * @param secretKey The hex-encoded secret key used for decryption
     * @param encryptedData Encoded encrypted data
     * @return The decrypted and trimmed string, or null if [encryptedData] is null
     */
    fun decryptWithAES(secretKey: String, encryptedData: String?): String? {
        if (encryptedData == null) {
            return null
        }
        val key = secretKey.fromHexToByteArray()
        val iv = key.copyOf(16)

        val input = Base64.decode(encryptedData)

        val padding = CipherPadding.NoPadding
        val cipher = AES(key)
        val mode = CipherMode.CBC
        val data = input.copyOfRange(0, input.size)
        val output = if (padding == CipherPadding.NoPadding) {
            // Without padding the data is zero-filled up to whole 16-byte blocks and cut back after decryption
            val size = data.size
            val padded = data.copyOf(if (size % 16 != 0) (size / 16 + 1) * 16 else size)
            mode.decrypt(padded, cipher, CipherPadding.NoPadding, iv).copyOf(data.size)
        } else {
            mode.decrypt(data, cipher, padding, iv)
        }

        return String(output, Charsets.UTF_8).trim { it <= ' ' }
    }

    private fun String.fromHexToByteArray(): ByteArray {
        val size = length / 2
        val bytes = ByteArray(size)
        for (i in 0 until size) {
            val index = i * 2
            bytes[i] = substring(index, index + 2).toInt(16).toByte()
        }
        return bytes
    }

    /**
     * Performs a GET request to the specified URL.
     *
     * @param url The URL to request
     * @param addTargetTimestamp If true, appends the PVR timestamp to the URL
     * @return The response body as [T], or null if the request failed
     */
    suspend inline fun <reified T> get(
        url: String,
        addTargetTimestamp: Boolean = true,
    ): T? {
        return try {
            var queryParams = ""
            val targetTimestamp = PvrConfig.timestamp

            if (addTargetTimestamp && targetTimestamp != null) {
                queryParams += "&targetTimestamp=$targetTimestamp"
            }

            val finalUrl = url + queryParams
            debugLog("GET: $finalUrl")
            val response: HttpResponse = httpClient.get(urlString = finalUrl)

            response.body<T>()

        } catch (e: Exception) {
            // Only printStackTrace produces output; the message itself is not used further
            val errorMessage = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
            null
        }
    }

    suspend inline fun <reified T> getWithDecrypt(
        url: String,
        addTargetTimestamp: Boolean = true,
    ): T? {
        val secretKey = SDKConfigHolder.config?.value?.nfl?.secret ?: return null

        return try {
            var queryParams = ""
            val targetTimestamp = PvrConfig.timestamp

            if (addTargetTimestamp && targetTimestamp != null) {
                val date = DateTime.fromUnixMillis((targetTimestamp * 1000).toDouble()).format(DateFormat.FORMAT1)
                queryParams += "&timestamp=$date"
            }

            val finalUrl = url + queryParams
            debugLog("GET: $finalUrl")
            val response: HttpResponse = httpClient.get(urlString = finalUrl)

            val encrypted = response.body<String>()
            val decrypted = decryptWithAES(secretKey, encrypted)
            if (!decrypted.isNullOrEmpty()) {
                jsonConfig.decodeFromString<T>(decrypted)
            } else {
                null
            }

        } catch (e: Exception) {
            // Only printStackTrace produces output; the message itself is not used further
            val errorMessage = "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${e.stackTraceToString()} \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${it.stackTraceToString()}"
                }
            }"
            null
        }
    }
}
