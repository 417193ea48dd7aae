package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.sync.UserAccountRepositoryImpl
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.fenbetia.chronosnba.presentation.feature.widgets.lightLevel.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lightlevel.LightLevelAppWatchState
import lightlevel.LightLevelViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** Job 20's rule: when no active watch counts (login state false), the card's status comes from a bonded watch that is ready: a solar watch shows its light level, not "no watch". */
    @Test
    fun aReadyBondedWatchGivesTheStatusWhenNoActiveWatchCounts() {
        AppHost.signIn()
        AppHost.pairedWatch()
        // Its own launches held back, so only the refresh below sets the status.
        val viewModel = LightLevelViewModel(CoroutineScope(Job().apply { cancel() }), (AppHost.app as FenbetiaApplication).watchManager,
            AppHost.component().settingsProvider.get() as UserAccountRepositoryImpl, Dispatchers.IO)
        AppHost.call { LightLevelViewModel.refreshStatus(viewModel, false, LightLevelAppWatchState(null, null)) }
        assertEquals(Status.NORMAL, viewModel.widgetState2.value.widgetStatus)
    }
}
