/*
 * Applies a newly chosen font to the connected watch and then follows the transfer. When no watch
 * is found, it only pushes the new font into fontsFlow. Otherwise it asks setFontUseCase to set
 * the font, logs any failure and collects the watch's transfer-state flow. One BooleanRef,
 * starting true, is shared by FontTransferCollector and TransferProgressCollector, so both read
 * the same flag.
 */
package fontsettings.nav

import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.compose.text.f1_2
import kotlinx.coroutines.CoroutineScope as c0_2
import kotlin.jvm.internal.Ref
import logging.Logger
import transfer.TransferProgressCollector

class FontApplier(
    private val model: FontsViewModel,
    private val oldFont: LanguageFont,
    private val newFont: LanguageFont
) {
    suspend fun run(scope: c0_2) {
        val watch = model.findWatch()
        if (watch == null) {
            // Without a watch only the local selection is updated
            model.fontsFlow.i(newFont)
            model.setToggleEnabled(false)
            return
        }
        // A failed result is only logged below; the method still disables the toggle and goes on
        // to observe the transfer state.
        val result = model.setFontUseCase.setFont(watch, newFont)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            Logger.e(TogPrivacy.N, exception.message.toString())
        }
        model.setToggleEnabled(false)
        val showToast = Ref.BooleanRef()
        showToast.element = true
        val flow = f1_2.I(f1_2.D0(FontTransferCollector(showToast), model.setFontUseCase.observeTransferState(watch)))
        flow.collect(TransferProgressCollector(showToast, model, newFont, oldFont, 2))
    }
}
