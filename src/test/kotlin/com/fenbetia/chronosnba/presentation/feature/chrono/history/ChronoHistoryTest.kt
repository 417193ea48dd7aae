package com.fenbetia.chronosnba.presentation.feature.chrono.history

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/**
 * Job 26: the chronograph runs the watch recorded come to the app once it is paired; the dashboard's chronographs card
 * opens the chrono list, which shows the latest with its details and its time (in the 12-hour format chosen in the
 * settings, with its own AM/PM; no connection asked), whose DELETE LOG deletes it; its history lists the run in lap
 * mode (laps) and the other split run (splits), which is deleted there; the run in lap mode, opened from there, shows
 * its average, fastest and slowest laps.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class ChronoHistoryTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** A button drawn with an icon only: no text, no description. */
    private val unlabelled = hasClickAction() and SemanticsMatcher("no label") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun chronoRunsOfTheWatchAreListedWithTheirHistory() {
        AppHost.signIn()
        // The runs were recorded in the other half of the day than now (about 6 AM or 6 PM): their AM/PM is not now's
        val now = java.time.LocalDateTime.now()
        val recorded = if (now.hour < 12) now.toLocalDate().minusDays(1).atTime(18, 0) else now.toLocalDate().atTime(6, 0)
        val watch = AppHost.pairedWatch { it.chronos.recordedAt = recorded; it.chronos.add(1_500, 2_250); it.chronos.add(61_000, 4_000, 3_500); it.chronos.addLaps(10_000, 15_000, 20_500) }
        val nav = AppHost.mainNavigation()
        // The 12-hour format, chosen in the settings' units and formats
        val settings = SettingsPath(compose)
        settings.openSettings()
        listOf("Units & formats", "Time format", "12 hours").forEach(settings::tap)
        compose.waitUntil(15_000) { compose.onAllNodesWithText("24 hours").fetchSemanticsNodes().isEmpty() } // the sheet closed
        settings.back()
        compose.onNode(hasText("DASHBOARD") and isSelectable()).performClick()
        // The dashboard's cards scroll: the chronographs card is brought into view
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText("CHRONOGRAPHS")) }.isSuccess
            }
        }
        compose.onAllNodesWithText("CHRONOGRAPHS")[0].performClick()
        AppHost.await("the chrono list") { nav.currentDestination?.id == R.id.chronoListFragment }
        compose.waitForIdle()
        AppHost.await("the watch's connection seen", 15_000) { compose.onAllNodesWithText("CONNECT YOUR WATCH", substring = true, ignoreCase = true).fetchSemanticsNodes().isEmpty() }
        // The latest run shows with its details and its delete button
        compose.waitUntil(30_000) { compose.onAllNodesWithText("DELETE LOG").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(watch.state().events.toString(), compose.onAllNodesWithText("No chrono record yet").fetchSemanticsNodes().isEmpty())
        // Its time in the 12-hour format, with its own AM/PM (5:59, a minute before it was recorded)
        val times = compose.onAllNodesWithText(" - ", substring = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(times.toString(), times.any { it.startsWith("5:59 " + (if (recorded.hour < 12) "AM" else "PM") + " - ") })
        // DELETE LOG, confirmed in its sheet, deletes the latest run
        compose.onAllNodesWithText("DELETE LOG")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Delete log").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Delete log")[0].performClick()
        // The title bar's history button (its icon at the end), then the splits tab: both runs, each with its delete button
        val buttons = compose.onAllNodes(unlabelled)
        val nodes = buttons.fetchSemanticsNodes()
        val top = nodes.minOf { it.boundsInRoot.top }
        buttons[nodes.indices.filter { nodes[it].boundsInRoot.top <= top + 1f }.maxBy { nodes[it].boundsInRoot.left }].performClick()
        AppHost.await("the history") { nav.currentDestination?.id == R.id.chronoHistoryFragment }
        // The laps tab (the first) lists the run in lap mode
        compose.waitUntil(30_000) { compose.onAllNodes(unlabelled).fetchSemanticsNodes().size == 1 }
        compose.onAllNodesWithText("Splits")[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(unlabelled).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(unlabelled)[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(unlabelled).fetchSemanticsNodes().isEmpty() }
        // The run in lap mode, opened from the laps tab, shows its lap figures
        compose.onAllNodesWithText("Laps")[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasClickAction() and hasText(" - ", substring = true)).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(hasClickAction() and hasText(" - ", substring = true))[0].performClick()
        AppHost.await("the run in lap mode") { nav.currentDestination?.id == R.id.chronoListFragment }
        for (figure in listOf("00:15.16", "00:10.00", "00:20.50")) {
            compose.waitUntil(30_000) { compose.onAllNodesWithText(figure).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
