package com.fenbetia.chronosnba.presentation.feature.settings.appearance

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
        isDebugInspectorInfoEnabled = false
    }

    /** The colour drawn behind the first node showing [text]: the nearest background of it and its parents. */
    private fun backgroundBehind(text: String): Color? {
        var layout: LayoutInfo? = compose.onAllNodesWithText(text).fetchSemanticsNodes().firstOrNull()?.layoutInfo
        while (layout != null) {
            layout.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>().firstOrNull { it.nameFallback == "background" }
                ?.let { return it.valueOverride as Color }
            layout = layout.parentInfo
        }
        return null
    }

    private fun drawnDark(text: String) = backgroundBehind(text)?.let { it.luminance() < 0.5f } == true

    /**
     * Job 36: the dark theme picked on the appearance screen applies to the app's screens: the appearance screen itself
     * is drawn dark at once, and so is a main screen opened after.
     */
    @Test
    fun pickedThemeIsApplied() {
        isDebugInspectorInfoEnabled = true // modifiers tell their colours
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Appearance")
        AppHost.await("the appearance screen drawn light first") { backgroundBehind("Dark theme")?.let { it.luminance() > 0.5f } == true }
        compose.onNodeWithContentDescription("Dark theme").performClick()
        AppHost.await("the dark theme applied") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The screens' configuration, which their theme reads, is night.
        AppHost.await("the main screen in night mode") { AppHost.mainActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
        AppHost.await("the appearance screen drawn dark") { drawnDark("Dark theme") }
        path.back()
        AppHost.await("the settings drawn dark") { drawnDark("Appearance") }
    }
}
