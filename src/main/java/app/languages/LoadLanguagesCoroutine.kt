package app.languages

import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel
import firmware.FirmwareVersion
import kotlinx.coroutines.flow.first

/**
 * Builds the [LanguagesUiState] of [LanguagesViewModel].
 *
 * Looks up the watch with serial number [result], picks the languages its type and
 * firmware support and publishes them with the currently selected language.
 * Nothing is published when the watch is not found.
 */
suspend fun loadLanguages(viewModel: LanguagesViewModel, result: String) {
    // A null watch list returns without publishing any state.
    val watches = viewModel.watchManager.watchFlow.first() ?: return
    // Watches are matched by serial number; the first match wins, and no match leaves the state
    // unchanged.
    val watch = watches.firstOrNull { it.serialNumber == result } ?: return
    val watchType = watch.getWatchType()
    val firmwareDataModel = watch.firmwareVersion()
    // Languages supported by the watch type and firmware
    val languages: List<Language> = when (watchType) {
        // Used as a value, this when must be exhaustive, so a new WatchType does not compile until
        // it gets a branch.
        WatchType.FenbetiaTTouchConnect -> Language.values().toList()
        // Firmware 7.9 or newer adds Chinese, Japanese and Korean, for eight languages; for
        // example, 7.8 keeps only the five European ones.
        WatchType.FenbetiaSportConnect ->
            if (firmwareDataModel.compareTo(FirmwareVersion(7, 9)) >= 0) {
                listOf(
                    Language.ENGLISH,
                    Language.FRENCH,
                    Language.GERMAN,
                    Language.ITALIAN,
                    Language.SPANISH,
                    Language.CHINESE,
                    Language.JAPANESE,
                    Language.KOREAN)
            } else {
                listOf(
                    Language.ENGLISH,
                    Language.FRENCH,
                    Language.GERMAN,
                    Language.ITALIAN,
                    Language.SPANISH)
            }
    }
    // The selected language is read for the same serial number as the watch.
    val languageSetting = viewModel.userInterfaceRepository.observeLanguageSetting(result)
    // Replaces the whole state at once, so observers never see the list without the selection.
    viewModel.uiState.value = LanguagesUiState(result, languages, languageSetting)
}
