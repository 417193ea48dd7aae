package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import app.test.AppHost
import com.tissotwatches.smartwatch.solar.R
import standins.watch.WatchStandIn

/** The user's way to a watch's screens: signed in, the watch paired, its card on the dashboard tapped (the My watch hub). */
object MyWatchPath {
    fun openHub(compose: ComposeTestRule, beforePairing: () -> Unit = {}): Pair<WatchStandIn, NavController> {
        AppHost.signIn()
        beforePairing()
        val watch = AppHost.pairedWatch()
        return watch to fromTheDashboard(compose)
    }

    /** The main screen started, its dashboard's watch card tapped: the hub. */
    fun fromTheDashboard(compose: ComposeTestRule): NavController {
        val nav = AppHost.mainNavigation()
        // The dashboard's watch card shows its battery level
        val card = hasClickAction() and hasText("%", substring = true)
        compose.waitUntil(30_000) { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(card)[0].performClick()
        AppHost.await("the hub") { nav.currentDestination?.id == R.id.myWatchFragment }
        return nav
    }

    /** Taps the row or button showing [text] once it shows enabled (a firmware check waits for the link), scrolled to. */
    fun tap(compose: ComposeTestRule, text: String, timeoutMs: Long = 30_000) {
        compose.waitUntil(timeoutMs) { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and isEnabled())[0].apply { runCatching { performScrollTo() } }.performClick()
    }
}
