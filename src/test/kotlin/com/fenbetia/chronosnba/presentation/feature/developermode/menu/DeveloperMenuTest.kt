package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.app.Application
import app.device3.DeviceSettings
import app.test.AppHost.component
import app.test.AppHost.viewModels
import app.test.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class DeveloperMenuTest {

    /**
     * Job 42: the menu's master switch stores the developer-mode preference the app reads; switching
     * it off clears every developer setting with it.
     */
    @Test
    fun masterSwitchStoresAndClearsDeveloperMode() {
        val component = component()
        val settings = component.httpClientProvider.get() as DeviceSettings
        val menu = viewModels().developerMenuViewModelProvider.get() as DeveloperMenuViewModel
        val fragment = DeveloperMenuFragment().apply { viewModel = menu }
        assertFalse(menu.uiState.isDeveloperModeEnable)

        DeveloperMenuToggleCallback(fragment, 23).invoke(true)
        settings.getEditor().putBoolean("FAKE_WATCH_ENABLE", true).apply()
        assertTrue(menu.uiState.isDeveloperModeEnable && settings.isDeveloperModeEnabled())

        DeveloperMenuToggleCallback(fragment, 23).invoke(false)
        assertFalse(settings.isDeveloperModeEnabled() || settings.getPreferences().getBoolean("FAKE_WATCH_ENABLE", false))
    }
}
