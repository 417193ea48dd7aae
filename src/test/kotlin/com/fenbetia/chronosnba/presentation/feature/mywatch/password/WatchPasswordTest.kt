package com.fenbetia.chronosnba.presentation.feature.mywatch.password

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

/** Job 31: from the hub's password row, ACTIVATE PASSWORD turns the password on on the watch, and the screen reads Enabled. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class WatchPasswordTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun activateEnablesThePasswordOnTheWatch() {
        val (watch, _) = MyWatchPath.openHub(compose)
        MyWatchPath.tap(compose, "Watch password")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Disabled").fetchSemanticsNodes().isNotEmpty() }
        MyWatchPath.tap(compose, "ACTIVATE PASSWORD")
        AppHost.await("password on: ${watch.state().events}", 30_000) { watch.state().isPasswordEnabled }
        // The status the watch then reports is what the screen shows
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Enabled").fetchSemanticsNodes().isNotEmpty() }
    }
}
