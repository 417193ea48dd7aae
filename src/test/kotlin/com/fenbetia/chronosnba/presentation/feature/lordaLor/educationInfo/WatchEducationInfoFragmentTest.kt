package com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import com.tissotwatches.smartwatch.solar.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.CompanionCancellation
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class, CompanionCancellation::class], qualifiers = "w411dp-h891dp")
class WatchEducationInfoFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /** Job 13: after a pairing, Continue shows the watch type's pages; NEXT turns them to the last, whose CONTINUE goes on to the permissions still to ask. */
    @Test
    fun nextTurnsThePagesToTheLastAndContinueGoesOnToThePermissions() {
        val nav = AppHost.pickFromThePairingScreen(compose, AppHost.watchInRange())
        AppHost.await("the pairing result", 120_000) { nav.currentDestination?.id == R.id.selnoViaFragment }
        compose.onNodeWithText("CONTINUE").performClick()

        compose.onNodeWithText("SOLAR AUTONOMY").assertExists()
        repeat(2) { onScreen("NEXT").performClick() }
        onScreen("SECURITY FIRST").assertExists()
        onScreen("CONTINUE").performClick()
        compose.waitForIdle()
        assertEquals(R.id.accessNotificationPermissionFragment, nav.currentDestination?.id) // location is already allowed
    }

    /** The node showing [text] on the screen (the pager keeps the pages beside it composed too). */
    private fun onScreen(text: String) =
        compose.onAllNodesWithText(text).filterToOne(SemanticsMatcher("on screen") { it.boundsInRoot.width > 0f })
}
