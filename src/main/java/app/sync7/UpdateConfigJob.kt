/*
 * Logs a debug line, then has the owning SetFontUseCase sync the font of the given watch session,
 * returning that call's result.
 */
package app.sync7

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal class UpdateConfigJob(private val owner: SetFontUseCase, private val watch: DeviceSession) {
    suspend operator fun invoke() = run {
        TogLogger.logDebug(TogPrivacy.N, "updateDBWithWatchConfig - Loading the config")
        owner.syncWatchFont(watch)
    }
}
