package com.fenbetia.chronosnba.presentation.feature.dashboard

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
class DashboardCardTapTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 20: a tapped card opens its screen: the alarms card the alarm list, the countdowns card the timers. */
    @Test
    fun cardsOpenTheirScreens() {
        AppHost.signIn()
        val navigation = AppHost.mainNavigation()
        tap("ALARMS")
        AppHost.await("the alarm list") { navigation.currentDestination?.id == R.id.alarmListFragment }
        navigation.popBackStack()
        tap("COUNTDOWNS")
        AppHost.await("the timers") { navigation.currentDestination?.id == R.id.timerListFragment }
    }

    private fun tap(title: String) {
        compose.waitUntil(15000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(title)[0].performClick()
    }
}
