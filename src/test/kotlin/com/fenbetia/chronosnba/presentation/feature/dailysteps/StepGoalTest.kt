package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.activitytracker.ActivityTrackerOpCode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StepGoalTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The app's database is one instance per process (the sandbox's statics outlive a test): the next test's app opens its own.
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 21: Daily stats, its menu, Define your objective opens the goal screen; a goal picked on its wheel and Done
     * shows on the dashboard's steps card and reaches the watch (its activity tracking daily goal).
     */
    @Test
    fun aGoalSetFromDailyStatsShowsOnTheDashboardAndReachesTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val navigation = AppHost.mainNavigation()
        tap("DAILY STATS")
        // The menu button is found by structure: a clickable node whose content description equals
        // the empty string, with a DAILY STEPS sibling.
        val menu = hasContentDescription("") and hasClickAction() and hasAnySibling(hasText("DAILY STEPS"))
        compose.waitUntil(15000) { compose.onAllNodes(menu).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(menu)[0].performClick()
        tap("Define your objective")
        AppHost.await("the goal screen") { navigation.currentDestination?.id == R.id.setStepGoalFragment }
        compose.waitUntil(15000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(59) // "6000"
        compose.waitForIdle()
        tap("Done")
        AppHost.await("back on Daily stats") { navigation.currentDestination?.id == R.id.dailyStepsFragment }
        tap("DASHBOARD")
        // Only the first scrollable is scrolled. performScrollToNode throws while the text is
        // absent, and runCatching turns that into a retry.
        compose.waitUntil(15000) { runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("/ 6000 steps", substring = true)) }.isSuccess }
        val group = SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_ACTIVITY_TRACKING.opCode.toInt() and 0xFF
        // Decodes the watch's stored daily-goal bytes as a little-endian int. The result is null
        // while the setting is absent, so the await keeps polling.
        val goal = { watch.state().getSetting(group, ActivityTrackerOpCode.DAILY_GOAL.code.toInt())?.let { ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).int } }
        AppHost.await("the goal on the watch") { goal() == 6000 }
    }

    private fun tap(text: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text, ignoreCase = true)[0].performClick()
    }
}
