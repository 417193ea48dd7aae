package com.fenbetia.chronosnba.presentation.feature.timezone

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.test.AppHost
import app.test.AppTestRunner
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 27: from the dashboard's time zones card, the list: two cities found through the backend's city search fill two
 * empty slots and reach the paired watch, one is removed (swiped open, its delete button), and a city that does not
 * exist is reported.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [standins.watch.PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class TimezonesTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** A button drawn with an icon only: no text, no description. */
    private val unlabelled = hasClickAction() and SemanticsMatcher("no label") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun citiesAddedFromTheSearchAndOneRemoved() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        val nav = AppHost.mainNavigation()
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText("Time zones", ignoreCase = true)) }.isSuccess
            }
        }
        compose.onAllNodesWithText("Time zones", ignoreCase = true)[0].performClick()
        AppHost.await("the list") { nav.currentDestination?.id == R.id.timezonesListFragment }
        for (city in listOf("Zurich", "Tokyo")) {
            search(city)
            // The city found (not the search field's text) tapped
            val found = hasText(city) and hasSetTextAction().not()
            compose.waitUntil(30_000) { compose.onAllNodes(found).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(found)[0].performClick()
            // The sheet closes; the city fills a slot of the list
            compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            compose.waitUntil(10_000) { compose.onAllNodesWithText(city).fetchSemanticsNodes().size == 1 }
        }
        // Zurich's row swiped open, its delete button tapped
        compose.onAllNodesWithText("Zurich")[0].performTouchInput { swipeLeft() }
        val row = compose.onAllNodesWithText("Zurich")[0].fetchSemanticsNode().boundsInRoot
        val buttons = compose.onAllNodes(unlabelled)
        val delete = buttons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left > row.center.x }
        buttons[delete].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Zurich").fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tokyo").fetchSemanticsNodes().size == 1 }
        // The watch holds the list: Tokyo, no Zurich
        AppHost.await("the list on the watch", 30_000) {
            watch.state().timeZones.map { String(it, Charsets.ISO_8859_1) }.let { z -> z.any { "TOKYO" in it } && z.none { "ZURICH" in it } }
        }
        // A city that does not exist
        search("Qwxzy")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("No search results").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The list's + (its first icon button), then [city] searched in the sheet. */
    private fun search(city: String) {
        compose.onAllNodes(unlabelled)[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement(city)
        compose.onNode(hasSetTextAction()).performImeAction()
    }
}
