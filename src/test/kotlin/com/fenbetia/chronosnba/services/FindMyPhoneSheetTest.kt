package com.fenbetia.chronosnba.services

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.test.AppHost
import app.test.AppTestRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker

@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class FindMyPhoneSheetTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After
    fun closeMainScreen() = AppHost.closeMainScreen()

    /** Job 15: STOP RINGING on the main screen's find-my-phone sheet stops the ringing and tells the watch. */
    @Test
    fun stopRingingOnThePhoneTellsTheWatch() {
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()
        // Ringing is triggered only once the watch has logged the app's GET_CONF_STATUS request,
        // so the app is already following the watch when the ring arrives.
        AppHost.await("the app follows the watch: ${watch.state().events}", 30_000) { watch.state().events.any { "GET_CONF_STATUS" in it } }
        assertTrue(watch.ringPhone(true))

        // assertExists throws while the sheet is absent, so wrapping it in runCatching turns it
        // into a condition that can be polled.
        AppHost.await("the sheet", 30_000) { runCatching { compose.onNodeWithText("STOP RINGING").assertExists() }.isSuccess }
        compose.onNodeWithText("STOP RINGING").performClick()

        AppHost.await("the watch told: ${watch.state().events}", 30_000) { watch.state().findMyPhoneAlarm == false }
    }

}
