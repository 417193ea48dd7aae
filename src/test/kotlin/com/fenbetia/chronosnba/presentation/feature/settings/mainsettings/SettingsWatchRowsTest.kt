/*
 * Checks that, with a signed-in user and a paired watch, the Settings tab lists the watch as
 * Connected. Tapping that row must navigate to myWatchFragment. The test only waits on UI and
 * navigation state, so a timeout fails it if the row never appears or the destination never
 * changes.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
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
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class SettingsWatchRowsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 34: the Settings tab draws a row for the paired watch, connected; tapped, it opens that watch's settings. */
    @Test
    fun thePairedWatchHasItsRowInTheSettings() {
        AppHost.signIn()
        AppHost.pairedWatch()
        val nav = AppHost.mainNavigation()
        compose.onNode(hasText("SETTINGS") and isSelectable()).performClick()
        // The connection status may be drawn after the tab itself, hence the longer wait before
        // the tap.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Connected").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Connected")[0].performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.id == R.id.myWatchFragment }
    }
}
