package com.fenbetia.chronosnba.presentation.feature.main

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.test.AppHost
import app.login.NetTestApp
import app.test.AppTestRunner
import androidx.compose.ui.test.onAllNodesWithText
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.presentation.feature.mywatch.RingingState
import com.tissotwatches.smartwatch.solar.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standins.watch.PhoneGattServerTracker
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 8: the main shell, a bottom bar over the nav host. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class]) // the paired watch's
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun text(id: Int) = AppHost.app.getString(id)

    /** The shell opens on the dashboard with its four tabs; a tab takes the nav host to its screen and marks it. */
    @Test
    fun bottomBarNavigatesTheNavHost() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // no location prompt
        NetTestApp.online()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        // The bar's tabs (the dashboard's own title reads DASHBOARD too).
        fun tab(label: String) = compose.onNode(hasText(label) and isSelectable())
        tab("DASHBOARD").assertIsSelected()
        listOf("DAILY STATS", "ACTIVITIES").forEach { tab(it).assertExists() }
        // The phone is online (its network reaches the internet): the dashboard shows no network banner
        assertEquals(0, compose.onAllNodesWithText("No network connection").fetchSemanticsNodes().size)

        tab("SETTINGS").performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainSettingsFragment, nav.currentDestination?.id)
        tab("SETTINGS").assertIsSelected()
    }

    /** Without location permission the shell asks for it; Deny closes the prompt. */
    @Test
    fun missingLocationPermissionIsAskedFor() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val prompt = compose.onNodeWithText(text(R.string.DashboardScreen_AlertMessage_LocationPermission))
        prompt.assertIsDisplayed()

        compose.onNodeWithText(text(R.string.Common_Alert_Deny)).performClick()
        prompt.assertDoesNotExist()
    }

    /** While the watch rings the phone the find-my-phone sheet shows; its button stops the ringing and closes it. */
    @Test
    fun findMyPhoneSheetFollowsTheRinging() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val detector = (AppHost.app as FenbetiaApplication).findMyPhoneObserver.phoneConfiguration
        detector.ringingState.value = RingingState.RINGING // as the watch's ring sets it (job 15)
        val title = compose.onNodeWithText(text(R.string.CommonScreen_PopOverTitle_FindMyPhone))
        compose.waitUntil(10_000) { runCatching { title.assertIsDisplayed() }.isSuccess }

        compose.onNodeWithText(text(R.string.CommonScreen_PopOverBtn_FindMyPhone).uppercase()).performClick()
        compose.waitUntil(10_000) { detector.ringingState.value == RingingState.NOT_RINGING }
        title.assertIsNotDisplayed()
    }

    /** Job 33 through the shell: an update under way on the paired watch (its result still to show) brings its screen back on the dashboard. */
    @Test
    fun updateUnderWayReopensItsScreen() {
        AppHost.signIn()
        val sn = AppHost.pairedWatch().config.serialNumber
        val nav = AppHost.mainNavigation()
        repeat(100) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(10) } // the dashboard checked the watch
        assertEquals(R.id.dashboardFragment, nav.currentDestination?.id)
        (AppHost.component().controller.get() as FirmwareUpdateUseCase).secureStorage.putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, true)
        nav.navigate(R.id.dailyStepsFragment)
        nav.navigate(R.id.dashboardFragment)
        AppHost.await("the update screen") { nav.currentDestination?.id == R.id.dfuFragment }
        assertEquals(sn, nav.currentBackStackEntry?.arguments?.getString("watchId"))
        AppHost.closeMainScreen()
    }
}
