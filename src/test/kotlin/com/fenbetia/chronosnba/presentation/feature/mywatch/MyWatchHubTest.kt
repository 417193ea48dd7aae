package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class MyWatchHubTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 28: the paired watch tapped on the dashboard opens its hub, which shows the watch's name and whose find-my-watch button rings the watch;
     *  the ringing sheet's OK stops it. The watch renamed there keeps its new name on the dashboard and in the Settings tab. */
    @Test
    fun dashboardWatchOpensTheHubWhichRingsTheWatch() {
        val (watch, nav) = MyWatchPath.openHub(compose)
        // The watch name row reads the watch's name (its model's, given when it was stored), not its serial number
        AppHost.await("the watch's name in the watch name row", 30_000) {
            compose.onAllNodes(hasSetTextAction() and hasText("Connected watch")).fetchSemanticsNodes().isNotEmpty()
        }
        MyWatchPath.tap(compose, "VELNO ZA")
        runCatching { AppHost.await("the watch ringing", 30_000) { watch.state().isFindMyWatchRinging } }
            .onFailure { throw AssertionError("watch: ${watch.state().events}", it) }
        // The ringing sheet shows; its OK stops the watch
        AppHost.await("the ringing sheet open", 30_000) {
            compose.onAllNodesWithText("Your watch is ringing").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("OK").fetchSemanticsNodes().any { ok ->
                    ok.boundsInRoot.bottom <= compose.onAllNodes(isRoot()).fetchSemanticsNodes().minOf { it.boundsInRoot.bottom }
                }
        }
        MyWatchPath.tap(compose, "OK")
        // The sheet's hiding and its effect run on the screen's frames: the wait lets them turn
        runCatching { AppHost.await("the watch stopped", 30_000) { compose.waitForIdle(); !watch.state().isFindMyWatchRinging } }
            .onFailure { throw AssertionError("watch: ${watch.state().events}", it) }
        // Renamed in the hub, the watch shows its new name on the dashboard's watch card and the Settings tab's row
        compose.onNode(hasSetTextAction() and hasText("Connected watch")).performTextReplacement("Wrist One")
        compose.onNode(hasSetTextAction()).performImeAction()
        val saved = (AppHost.app as FenbetiaApplication).watchManager.watchInformationRepository
        AppHost.await("the new name saved", 30_000) { AppHost.call { saved.getAllWatches() }.any { it.watchName == "Wrist One" } }
        nav.popBackStack()
        AppHost.await("the new name on the dashboard", 30_000) { compose.onAllNodesWithText("Wrist One").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        AppHost.await("the new name in the Settings tab", 30_000) { compose.onAllNodesWithText("Wrist One").fetchSemanticsNodes().isNotEmpty() }
    }
}
