package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppearanceTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() {
        AppHost.closeMainScreen()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Job 36: the dark theme picked on the appearance screen applies to the app's screens. */
    @Test
    fun pickedThemeIsApplied() {
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Appearance")
        compose.onNodeWithContentDescription("Dark theme").performClick()
        AppHost.await("the dark theme applied") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The screens' configuration, which their theme reads, is night.
        AppHost.await("the main screen in night mode") { AppHost.mainActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
    }
}
