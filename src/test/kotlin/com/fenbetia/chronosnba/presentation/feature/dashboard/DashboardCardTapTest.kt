package com.fenbetia.chronosnba.presentation.feature.dashboard

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
class DashboardCardTapTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 20: a tapped card opens its screen through the widget router: alarms the alarm list, steps the
     * daily steps, the outdoor card (no activity yet) the activity list, countdowns the timers.
     */
    @Test
    fun cardsOpenTheirScreens() {
        AppHost.signIn()
        val navigation = AppHost.mainNavigation()
        tap("ALARMS")
        AppHost.await("the alarm list") { navigation.currentDestination?.id == R.id.alarmListFragment }
        navigation.popBackStack()
        tap("STEPS")
        AppHost.await("the daily steps") { navigation.currentDestination?.id == R.id.dailyStepsFragment }
        navigation.popBackStack()
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Activity", ignoreCase = true))
        tap("Activity")
        AppHost.await("the activity list") { navigation.currentDestination?.id == R.id.activityListFragment }
        navigation.popBackStack()
        tap("COUNTDOWNS")
        AppHost.await("the timers") { navigation.currentDestination?.id == R.id.timerListFragment }
    }

    private fun tap(title: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(title, ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(title, ignoreCase = true)[0].performClick()
    }
}
