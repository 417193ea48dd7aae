/*
 * Refreshes the watch's local fonts, logging a failure without stopping, then asks the font use
 * case to update the watch font if needed.
 */
package app.blob.dev

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class FontDownloadCoroutine(
    private val host: AlleTroDevViewModel,
) {
    suspend fun run() {
        host.settingsUseCase.updateLocalFonts(host.appWatch).onFailure { t ->
            TogLogger.logError(TogPrivacy.N, " startDownloadAndUpdateFont - $t")
        }
        host.setFontUseCase.updateWatchFontIfNeeded(host.appWatch)
    }
}
