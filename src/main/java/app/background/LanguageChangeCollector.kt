/*
 * On every emitted language, refreshes the device's local fonts, then uploads a matching language
 * font for Chinese or Japanese through the service's font use cases.
 */
package app.background

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

internal class LanguageChangeCollector(
    private val device: DeviceSession,
    private val service: AlleTroForegroundService
) : FlowCollector<Language> {

    override suspend fun emit(value: Language) {
        applyLanguage(value)
    }

    /**
     * The parameter is nullable; null and every language other than Chinese and Japanese fall to
     * the empty else branch, so they get only the local refresh.
     */
    private suspend fun applyLanguage(language: Language?) {
        TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService - Language changed to $language")
        // This refresh always runs, and it runs before any upload.
        service.getFontUseCase.updateLocalFonts(device)
        when (language) {
            Language.CHINESE -> {
                service.setFontUseCase.uploadLanguageFont(device, LanguageFont.FANG_ZHENG)
            }

            Language.JAPANESE -> {
                service.setFontUseCase.uploadLanguageFont(device, LanguageFont.IWATA)
            }

            else -> {}
        }
    }
}
