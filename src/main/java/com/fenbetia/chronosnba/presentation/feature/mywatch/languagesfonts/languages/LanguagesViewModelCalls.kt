// The languages screen's call on its view model: choosing the watch's language.
package com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.languages

import androidx.lifecycle.viewModelScope
import app.languages.LanguagesUiState
import app.languages.setLanguageTime
import com.fenbetia.chronosnba.domain.model.settings.Language
import kotlinx.coroutines.launch

/**
 * Saves [language] as the language of the screen's watch, stamped with the current time; the
 * selected language the screen shows follows the saved setting.
 */
fun LanguagesViewModel.selectLanguage(language: Language) {
    val watchId = (uiState.value as LanguagesUiState).watchId
    viewModelScope.launch { setLanguageTime(this@selectLanguage, watchId, language) }
}
