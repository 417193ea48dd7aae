package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.app.Application
import app.appearance.AppearanceUiState
import app.appearance.saveAppearance
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import app.test.AppHost.component
import app.test.AppHost.awaitValue
import app.test.AppHost.viewModels
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class AppearanceTest {
    /** Job 36: the theme picked on the appearance screen is stored and the screen opened again shows it. */
    @Test
    fun pickedThemeIsStoredAndReadBack() {
        val component = component()
        val screen = viewModels().appearanceViewModelProvider.get() as AppearanceViewModel
        runBlocking { saveAppearance(screen, Appearance.DARK) }

        val reopened = viewModels().appearanceViewModelProvider.get() as AppearanceViewModel
        awaitValue { (reopened.appearanceState.value as AppearanceUiState).theme.takeIf { it == Appearance.DARK } }
    }
}
