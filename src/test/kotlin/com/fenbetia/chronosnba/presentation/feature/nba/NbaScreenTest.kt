package com.fenbetia.chronosnba.presentation.feature.nba

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NbaScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Jobs 44 and 45: with the NBA flag on, the dashboard's NBA card opens the team selection; Boston picked, its last
     * game's result (the closed game against New York, not the one in progress) reaches the watch and its push tag the
     * backend; OK opens the team's schedule, where a second pick (Miami) is followed and reaches the backend's NBA
     * preferences; the card then shows the coming game and opens the schedule under the team's name.
     */
    @Test
    fun favouriteTeamFromTheDashboardCard() {
        val league = NbaStandIns.league
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online) // the phone is online
        val account = AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val nav = AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.enableFeatureFlags("NBA")
        compose.onNode(hasText("DASHBOARD") and isSelectable()).performClick()
        path.tap("NBA")
        // The card opens the team selection once it knows no team is chosen; before, the schedule, whose menu button opens it.
        AppHost.await("the NBA screen") { nav.currentDestination?.id in setOf(R.id.nbaFragment, R.id.nbaSelectionFragment) }
        fun openTheMenu() {
            val top = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            compose.onAllNodes(hasClickAction())[top.indices.maxBy { top[it].boundsInRoot.right - top[it].boundsInRoot.top }].performClick()
        }
        if (nav.currentDestination?.id == R.id.nbaFragment) openTheMenu()
        path.tap("Boston Celtics")
        path.tap("OK")

        val result = AppHost.awaitValue(20_000, "the last game's result on the watch") {
            watch.state().getLastCommand("SET_LAST_NBA_GAME_RESULT")?.let { String(it, Charsets.ISO_8859_1) }?.takeIf { "BOS" in it }
        }
        assertTrue(result, "BOS" in result && "NYK" in result && "DEN" !in result)
        AppHost.await("Boston's push tag") { account.pushTags().any { league.boston.toString() in it } }
        // OK leads on to the team's schedule; a second pick there (Miami) is followed by the schedule and reaches the
        // backend's NBA preferences through the app's data sync, which the system runs once it is due.
        compose.waitUntil(15000) { compose.onAllNodesWithText("BOSTON CELTICS").fetchSemanticsNodes().isNotEmpty() }
        openTheMenu()
        path.tap("Cancel") // the selection opens on the stored team's confirmation
        path.tap("Miami Heat")
        path.tap("OK")
        compose.waitUntil(15000) { compose.onAllNodesWithText("MIAMI HEAT").fetchSemanticsNodes().isNotEmpty() }
        AppHost.await("Miami among the backend's NBA preferences", 120_000) {
            runCatching { ScheduledWork.run("AppDataSyncWorker", 5_000) }
            account.documents("nba-preferences").any { league.miami.toString() in it.toString() }
        }
        while (nav.currentDestination?.id != R.id.dashboardFragment) path.back()
        path.tap("Next game", substring = true)
        compose.waitUntil(15000) { compose.onAllNodesWithText("MIAMI HEAT").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(compose.onAllNodesWithText("No game scheduled").fetchSemanticsNodes().isNotEmpty())
    }
}
