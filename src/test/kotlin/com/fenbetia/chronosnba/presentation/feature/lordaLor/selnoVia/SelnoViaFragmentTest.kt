/*
 * Checks the failed-pairing result screen without any watch. After sign-in, the main navigation is
 * taken into the pairing graph and then straight to the result screen, with the dashboard's id as
 * the action's argument. The test checks the failed title, waits for the screen's view to be
 * logged to analytics, follows the recovery link to the resolving steps, and checks that TRY AGAIN
 * returns to the pairing screen.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dashboard.ActionDashboardFragmentToPairingNavGraph
import app.test.AppHost
import app.test.AppTestRunner
import com.google.firebase.analytics.FirebaseAnalytics
import com.tissotwatches.smartwatch.solar.R
import lordalor.ActionPairingWatchFragmentToSelnoViaFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.CompanionCancellation

@RunWith(AppTestRunner::class)
@Config(shadows = [CompanionCancellation::class], qualifiers = "w411dp-h891dp") // a phone's screen; the pairing screen asks for the chooser's cancellation when it closes
class SelnoViaFragmentTest {
    /**
     * The rule starts no activity of its own; the screens under test come from AppHost's main
     * navigation.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /** Job 12: a failed pairing's result is logged; its recovery link opens the resolving steps, whose Try again goes back to pairing. */
    @Test
    fun failedPairingLeadsToTheResolvingStepsAndBackToPairing() {
        AppHost.signIn()
        val nav = AppHost.mainNavigation()
        // Must come first: NavController resolves the next action from the destination this one
        // reaches.
        nav.navigate(ActionDashboardFragmentToPairingNavGraph())
        nav.navigate(ActionPairingWatchFragmentToSelnoViaFragment(R.id.dashboardFragment))

        compose.onNodeWithText("PAIRING FAILED").assertExists()
        // Awaited rather than asserted, since the screen's view may be logged after the screen
        // first shows.
        AppHost.await("the failed screen's view logged") {
            // Passes when any logged parameter bundle has this screen_view value; any other logged
            // bundles are ignored.
            FirebaseAnalytics.getInstance().loggedParameters.any { it.getString("screen_view") == "pair_watch_failed_screen" }
        }
        compose.onNodeWithText("FOLLOW THE RECOVERY PROCESS TO PAIR YOUR WATCH AGAIN.").performClick()
        compose.onNodeWithText("RESOLVE PAIRING ISSUES").assertExists()
        compose.onNodeWithText("TRY AGAIN").performClick()
        // Lets the click's navigation settle before the current destination is read.
        compose.waitForIdle()
        assertEquals(R.id.pairingWatchFragment, nav.currentDestination?.id)
    }
}
