package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LightLevelCardTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The app's database is one instance per process (the sandbox's statics outlive a test): the next test's app opens its own.
    @After fun close() = AppHost.closeMainScreen()

    /** Job 20: the light-level card is not on the dashboard until its feature flag is turned on in the developer menu; then it is. */
    @Test
    fun lightLevelCardShowsOnceItsFlagIsOn() {
        AppHost.signIn()
        AppHost.pairedWatch()
        AppHost.mainNavigation()
        compose.waitUntil(15000) { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("COUNTDOWNS", ignoreCase = true))
        assertTrue(runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Light level", ignoreCase = true)) }.isFailure)
        SettingsPath(compose).enableFeatureFlags("LIGHT_LEVEL")
        compose.onAllNodesWithText("DASHBOARD")[0].performClick()
        compose.waitUntil(15000) { runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Light level", ignoreCase = true)) }.isSuccess }
    }
}
