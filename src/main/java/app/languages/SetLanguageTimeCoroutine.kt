package app.languages

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages.LanguagesViewModel
import java.util.Calendar

/**
 * Saves the language picked in [LanguagesViewModel] for the watch [string], stamped
 * with the current time.
 */
suspend fun setLanguageTime(viewModel: LanguagesViewModel, string: String, language: Language) {
    val userInterfaceRepository = viewModel.userInterfaceRepository
    // The timestamp is the device's current time in epoch milliseconds at the moment of saving.
    val lang = TimedValue(Calendar.getInstance().timeInMillis, language)
    userInterfaceRepository.uploadLanguageSetting(lang, string, false)
}
