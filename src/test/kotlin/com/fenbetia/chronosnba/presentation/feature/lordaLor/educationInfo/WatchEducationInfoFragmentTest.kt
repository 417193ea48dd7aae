package com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import app.dashboard.ActionDashboardFragmentToPairingNavGraph
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.domain.model.WatchType
import com.tissotwatches.smartwatch.solar.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.CompanionCancellation

@RunWith(AppTestRunner::class)
@Config(shadows = [CompanionCancellation::class], qualifiers = "w411dp-h891dp") // a phone's screen; the pairing screen asks for the chooser's cancellation when it closes
class WatchEducationInfoFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /** Job 13: Continue on a successful pairing shows the paired watch type's pages; Skip, on a first pairing, goes on to the permissions. */
    @Test
    fun continueShowsTheWatchTypesPagesAndSkipGoesOnToThePermissions() {
        AppHost.signIn()
        val nav = AppHost.mainNavigation()
        nav.navigate(ActionDashboardFragmentToPairingNavGraph())
        nav.navigate(R.id.action_pairingWatchFragment_to_selnoViaFragment,
            bundleOf("originId" to R.id.dashboardFragment, "selnoVia" to true, "watchType" to WatchType.FenbetiaTTouchConnect.name))

        compose.onNodeWithText("CONTINUE").performClick()
        compose.onNodeWithText("SOLAR AUTONOMY").assertExists()
        compose.onNodeWithText("EFFORTLESS").assertDoesNotExist()
        compose.onNodeWithText("SKIP").performClick()
        compose.waitForIdle()
        assertEquals(R.id.locationPermissionFragment, nav.currentDestination?.id)
    }
}
