package app.logging

import android.util.Log
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Writes a line of the BLE library's own log (priority as android.util.Log gives it) to the app's
 * log at the matching level.
 */
fun writeBleLog(priority: Int, message: String) {
    val line = "BLE lib: $message"
    when {
        priority >= Log.ERROR -> TogLogger.logError(TogPrivacy.N, line)
        priority == Log.WARN -> TogLogger.logWarn(TogPrivacy.N, line)
        priority == Log.INFO -> TogLogger.logInfo(TogPrivacy.N, line)
        priority == Log.DEBUG -> TogLogger.logDebug(TogPrivacy.N, line)
        else -> TogLogger.logVerbose(line)
    }
}
