/*
 * Builds the list of fonts offered for the current watch and publishes it as a new FontsUiState,
 * together with the tag and the selected-font flow. The list depends on the watch type and, for
 * FenbetiaSportConnect, on how the watch settings compare with firmware 7.9.
 */
package fontsettings.nav

import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel
import firmware.FirmwareVersion
import kotlinx.coroutines.CoroutineScope as c0_2

class FontListLoader(
    private val viewModel: FontsViewModel,
    private val tag: String,
    private val watchType: WatchType
) {
    suspend fun run(scope: c0_2) {
        val selectedFontFlow = viewModel.fontsFlow
        val watch = viewModel.findWatch()
        val fonts =
            if (watch != null) {
                val settings = watch.getSettings()
                when (watchType) {
                    WatchType.FenbetiaTTouchConnect -> {
                        val values = LanguageFont.values().toList()
                        values
                    }
                    WatchType.FenbetiaSportConnect -> {
                        // Firmware below 7.9 only offers FANG_ZHENG
                        val condition = settings.compareTo(FirmwareVersion(7, 9)) >= 0
                        if (condition) {
                            val values = LanguageFont.values().toList()
                            values
                        } else {
                            val suggestions = uk.e.E(LanguageFont.FANG_ZHENG)
                            suggestions
                        }
                    }
                }
            } else {
                // With no watch the screen still gets a state, just with an empty list.
                emptyList<LanguageFont>()
            }
        viewModel.uiState.value = FontsUiState(tag, fonts, selectedFontFlow)
    }
}
