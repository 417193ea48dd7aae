@file:JvmName("LogErrors")

package app.logging

import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Logs an ERROR entry made of [message] followed by [detail] (the callers' messages end with the
 * separator, e.g. "HTTP ERROR " + the server's text); a null detail adds nothing. With a
 * [throwable], its text and stack frames follow as TogLogger.logError does.
 */
@JvmOverloads
fun logErrorMessage(message: String, detail: String?, privacy: TogPrivacy, throwable: Throwable? = null) {
    TogLogger.logError(privacy, message + (detail ?: ""), throwable)
}
