package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 29: from the hub's alerts row, the connection alert and the goal alert switched there reach the watch. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class CaldaLorTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun alertsSwitchedOnTheScreenReachTheWatch() {
        val (watch, _) = MyWatchPath.openHub(compose)
        MyWatchPath.tap(compose, "Alerts and sounds")
        for (label in listOf("Connection alert", "Goal alert")) {
            val sent = watch.state().events.count { "SET_VARIOUS_SETTINGS" in it.toString() }
            val switch = isToggleable() and hasAnySibling(hasText(label))
            compose.waitUntil(15_000) { compose.onAllNodes(switch).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(switch)[0].performClick()
            AppHost.await("$label on the watch: ${watch.state().events}", 30_000) {
                watch.state().events.count { "SET_VARIOUS_SETTINGS" in it.toString() } > sent
            }
        }
    }
}
