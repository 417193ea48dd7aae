/*
 * Drives the timer flow through Compose test APIs: the test signs in, pairs a watch and opens the
 * main navigation through AppHost, adds a timer from the empty countdowns list, and waits until
 * the watch's state reports it running. It then swipes the timer's row and clicks the unlabelled
 * clickable lying in that row, expecting the empty-list text back. The tap helper waits for the
 * text first, since screens appear asynchronously.
 */
package app.timer.state

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import app.test.AppHost
import app.test.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 25: with the watch paired, the dashboard's countdowns card opens the timers; a timer added is listed and started on the watch,
 * then deleted (swiped open, its delete button). */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class TimerListTest {
    /**
     * An empty rule launches no activity; the screen comes from AppHost.mainNavigation, so each
     * test needs closeMainScreen afterwards.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    @Test
    fun timerAddedOnTheScreenIsListedAndStartedOnTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        tap("COUNTDOWNS")
        // The empty list's add button, after the header's close button
        compose.waitUntil(15_000) { compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("No timer saved yet"))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("No timer saved yet"))).onLast().performClick()
        compose.onNodeWithText("DONE").performClick()
        tap("START")
        // The watch's event list goes into the wait's label, so a timeout shows what the watch
        // received.
        AppHost.await("the timer running on the watch: ${watch.state().events}", 30_000) { watch.state().isTimerRunning }
        // Since the watch is paired, no prompt to connect it may appear on the screen.
        assertTrue(compose.onAllNodesWithText("CONNECT YOUR WATCH", substring = true, ignoreCase = true).fetchSemanticsNodes().isEmpty())
        // Swiped open, its delete button: the list is empty again
        compose.onAllNodesWithText("START")[0].performTouchInput { swipeLeft() }
        compose.waitForIdle()
        // The swiped row's bounds are read after idle, so they match the revealed buttons.
        val row = compose.onAllNodesWithText("START")[0].fetchSemanticsNode().boundsInRoot
        // The delete button has neither text nor a content description, so it is matched by having
        // neither.
        val unlabelled = hasClickAction() and SemanticsMatcher("no label") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        // The first unlabelled clickable whose vertical centre falls between the row's top and
        // bottom is the row's delete button.
        compose.onAllNodes(unlabelled).fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }
            .let { compose.onAllNodes(unlabelled)[it].performClick() }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("No timer saved yet").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun tap(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
    }
}
