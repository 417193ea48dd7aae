/*
 * Downloads the widget configuration as plain text with one GET on the shared Networking client.
 * The URL comes from the app.widgets.configUrl system property when it is set, or else from a
 * fixed default. Any exception makes the result null.
 */
package ag.sportradar.mobile.widgets.us.data.repository

import ag.sportradar.mobile.widgets.us.data.Networking
import ag.sportradar.mobile.widgets.us.utils.LoggerKt.debugLog
import ag.sportradar.mobile.widgets.us.viewmodel.pvr.PvrConfig
import io.ktor.client.call.body
import io.ktor.client.request.get

internal object WidgetInitRepository {

    suspend fun initRequest(): String? {
        // Assigned only inside try; definite assignment holds because the catch branch returns.
        val localConfigFile: String

        try {
            PvrConfig.timestamp
            // config file
            // A setting (app.widgets.configUrl) can point it at another config server.
            val configPath = System.getProperty("app.widgets.configUrl") ?: "https://artifacts.mdp.sportradar.com/apple/native-widgets-core/config.txt"

            debugLog("GET: $configPath")

            val httpClient = Networking.httpClient

            // body() infers String from the target type, so the whole response text comes back
            // unparsed.
            localConfigFile = httpClient
                .get(configPath)
                .body()
        } catch (e: Exception) {
            // the diagnostic text is assembled but not emitted; only the stack trace gets printed
            "HttpClient.get: Exception = $e \n Message = ${e.message} \n Cause = ${e.cause} \n StackTrace = ${
                e.stackTraceToString()
            } \n Stack = ${e.printStackTrace()}${
                e.suppressedExceptions.map {
                    "\n Suspended Exception = $it \n Message = ${e.message}\n Cause = ${e.cause}\n StackTrace = ${
                        it.stackTraceToString()
                    }"
                }
            }"
            // Callers get null, not the exception, for every failure.
            return null
        }
        return localConfigFile
    }
}
