package com.fenbetia.chronosnba.presentation.feature.permission

import android.Manifest.permission.READ_CONTACTS
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import android.content.pm.PackageManager
import android.app.Activity
import android.os.PowerManager
import com.tissotwatches.smartwatch.solar.R
import standins.watch.CompanionCancellation
import standins.watch.PhoneGattServerTracker
import java.util.concurrent.TimeUnit

/** Job 38: the settings' permissions screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PhoneGattServerTracker::class, CompanionCancellation::class])
class PermissionChainTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    private val activity get() = AppHost.mainActivity()

    /** The settings' permissions screen: contacts denied; a tap opens the app's system settings; granted there, allowed when the screen is opened again. */
    @Test
    fun deniedPermissionIsGrantedThroughTheAppSettings() {
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        path.tap("Phone permissions")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // its first reading of the permissions
        compose.waitForIdle()
        compose.onNodeWithText("Phone").assertExists()

        compose.onNode(hasText("Contacts") and hasText("Denied")).performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        shadowOf(activity.application).grantPermissions(READ_CONTACTS)
        path.back() // back from the system settings, the user opens the screen again
        path.tap("Phone permissions")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        compose.waitForIdle()
        compose.onNode(hasText("Contacts") and hasText("Allowed")).assertExists()
    }

    /**
     * The chain after a first watch is paired from the dashboard: past the education pages, notification access
     * given in the system's listener settings (the app resumed), contacts allowed in the system's dialog, incoming calls skipped, battery optimisation turned off in the
     * system's settings, back on the dashboard.
     */
    @Test
    fun firstWatchPermissionChainEndsOnTheDashboard() {
        Settings.Secure.putString(AppHost.app.contentResolver, "enabled_notification_listeners", "") // no notification access yet
        val nav = AppHost.pickFromThePairingScreen(compose, AppHost.watchInRange())
        AppHost.await("the pairing result", 120_000) { nav.currentDestination?.id == R.id.selnoViaFragment }
        onScreen("CONTINUE").performClick()
        repeat(2) { onScreen("NEXT").performClick() }
        onScreen("CONTINUE").performClick()
        fun reach(screen: Int) = AppHost.await("screen ${AppHost.app.resources.getResourceEntryName(screen)}") { nav.currentDestination?.id == screen }

        reach(R.id.accessNotificationPermissionFragment)
        onScreen("Enable notification access").performClick()
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        AppHost.mainScreen!!.pause().stop()
        Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners", "${activity.packageName}/com.fenbetia.chronosnba.services.NotificationService")
        AppHost.mainScreen!!.restart().resume()
        reach(R.id.contactPermissionFragment)
        onScreen("Enable contacts").performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(READ_CONTACTS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        reach(R.id.phoneCallPermissionFragment)
        onScreen("Skip").performClick()
        reach(R.id.batteryOptimisationFragment)
        onScreen("Disable it").performClick() // the system's battery settings, where the user exempts the app
        val settings = shadowOf(activity).nextStartedActivityForResult
        shadowOf(AppHost.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(AppHost.app.packageName, true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        reach(R.id.dashboardFragment)
    }

    /** The node showing [text] on the screen (a pager keeps the pages beside it composed too). */
    private fun onScreen(text: String) = compose.onAllNodesWithText(text).let { nodes ->
        compose.waitUntil(15_000) { nodes.fetchSemanticsNodes().any { it.boundsInRoot.width > 0f } }
        nodes.filterToOne(SemanticsMatcher("on screen") { it.boundsInRoot.width > 0f })
    }
}
