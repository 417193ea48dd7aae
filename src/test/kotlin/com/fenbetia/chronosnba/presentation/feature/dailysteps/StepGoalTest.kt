package com.fenbetia.chronosnba.presentation.feature.dailysteps

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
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
    @After fun close() = AppHost.closeMainScreen()

    /** Job 21: Daily stats, its menu, Define your objective opens the goal screen; Reset my goal and Done come back. */
    @Test
    fun goalScreenOpensFromTheDailyStatsMenu() {
        AppHost.signIn()
        AppHost.pairedWatch()
        val navigation = AppHost.mainNavigation()
        tap("DAILY STATS")
        val menu = hasContentDescription("") and hasClickAction() and hasAnySibling(hasText("DAILY STEPS"))
        compose.waitUntil(15000) { compose.onAllNodes(menu).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(menu)[0].performClick()
        tap("Define your objective")
        AppHost.await("the goal screen") { navigation.currentDestination?.id == R.id.setStepGoalFragment }
        tap("RESET MY GOAL")
        tap("Done")
        AppHost.await("back on Daily stats") { navigation.currentDestination?.id == R.id.dailyStepsFragment }
    }

    private fun tap(text: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(text, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text, ignoreCase = true)[0].performClick()
    }
}
