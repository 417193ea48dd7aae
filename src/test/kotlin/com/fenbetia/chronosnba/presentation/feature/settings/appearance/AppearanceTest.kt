package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.app.Application
import app.appearance.AppearanceUiState
import app.appearance.saveAppearance
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.component
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsRunner

@RunWith(SettingsRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet (see SettingsRunner)
class AppearanceTest {
    /** Job 36: the theme picked on the appearance screen is stored and the screen opened again shows it. */
    @Test
    fun pickedThemeIsStoredAndReadBack() {
        val component = component()
        val screen = viewModels(component).appearanceViewModelProvider.get() as AppearanceViewModel
        runBlocking { saveAppearance(screen, Appearance.DARK) }

        val reopened = viewModels(component).appearanceViewModelProvider.get() as AppearanceViewModel
        awaitValue { (reopened.appearanceState.value as AppearanceUiState).theme.takeIf { it == Appearance.DARK } }
    }
}
