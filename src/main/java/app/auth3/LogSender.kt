/*
 * Sends a batch of log entries to the backend once the user is marked authorised, and reports the
 * outcome as a Kotlin Result. On a connection-level failure the cause is returned at once. Any
 * other error splits the batch into two halves, which are sent again in order. The first half that
 * fails ends the call, so a second half is not tried, and an earlier half that succeeded stays
 * sent.
 */
package app.auth3

import com.fenbetia.chronosnba.data.remote.network.entity.LogWsEntity
import com.fenbetia.chronosnba.data.remote.network.entity.convert
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import exceptions.UserNotAuthorisedException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.net.ssl.SSLHandshakeException
import app.logging.TogLogger
import app.network.ErrorResult
import app.network.SuccessResult
import app.auth2.sendLogs
import app.auth2.LogRepository

class LogSender(
    private val session: AuthAccountService,
    private val logRepository: LogRepository
) {

    private val timestampFormat = SimpleDateFormat("yyyy-MM-dd H:mm:ss.SSS", Locale.getDefault())

    /**
     * Execute async log request.
     * @return "result" to be used only if request fails
     */
    @JvmName("sendLogs")
    suspend fun sendLogs(logs: List<Logger>): Result<Unit> {
        // The flag defaults to false, so a missing entry also fails with
        // UserNotAuthorisedException before any request is made.
        val isAuthorised = session.authConfig.secureStorage.getBoolean(Authentication.IS_USER_AUTHORISED, false)
        if (!isAuthorised) return Result.failure(UserNotAuthorisedException())
        val requestBody = logs.map { it.convert() }
        // These dates only feed the log line. An empty batch logs "null -> null".
        val firstDate = requestBody.firstOrNull()?.timestamp?.let { timestampFormat.format(it) }
        val lastDate = requestBody.lastOrNull()?.timestamp?.let { timestampFormat.format(it) }
        TogLogger.info(TogPrivacy.N, "SendLog worker doWork list size ${requestBody.size}: $firstDate -> $lastDate")

        // check response
        when (val result = logRepository.sendLogs(requestBody)) {
            is SuccessResult<*> -> { }
            is ErrorResult<*> -> {
                val cause = result.cause
                // DNS, timeout, TLS handshake and connect failures are returned without splitting.
                // Any other error goes on to the retry, including one with no cause.
                if (cause != null && (cause is UnknownHostException || cause is SocketTimeoutException || cause is SSLHandshakeException || cause is ConnectException)) {
                    return Result.failure(cause)
                }
                TogLogger.warn(TogPrivacy.N, "Send Log packet error, retry")
                // split the packet in two halves and send each one again
                val requestBodyList = ArrayList<List<LogWsEntity>>()
                if (requestBody.isNotEmpty()) {
                    // The first half rounds up: 5 entries give indices 0..2 and 3..4. A single
                    // entry gives only one part, which resends the same entry. An empty batch
                    // gives no parts and ends in success.
                    requestBodyList.add(requestBody.subList(0, (requestBody.size + 1) / 2))
                }
                if (requestBody.size > 1) {
                    requestBodyList.add(requestBody.subList((requestBody.size + 1) / 2, requestBody.size))
                }

                for (s in requestBodyList) {
                    when (val resultRetry = logRepository.sendLogs(s)) {
                        is SuccessResult<*> -> { }
                        is ErrorResult<*> -> {
                            val firstDate1 = s.firstOrNull()?.timestamp?.let { timestampFormat.format(it) }
                            val lastDate1 = s.lastOrNull()?.timestamp?.let { timestampFormat.format(it) }
                            TogLogger.error(TogPrivacy.N, "Log packet lost error code ${resultRetry.code}, size ${s.size}, $firstDate1 -> $lastDate1")
                            // If the failed retry has no cause, the failure is a
                            // NullPointerException carrying the backend code.
                            return Result.failure(resultRetry.cause ?: NullPointerException("BE error code ${resultRetry.code}"))
                        }
                    }
                }
            }
        }
        return Result.success(Unit)
    }
}
