package com.fenbetia.chronosnba.presentation.feature.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.ActionDashboardFragmentToPermissionNavGraph
import app.test.AppHost
import app.test.AppHost.await
import app.test.AppHost.awaitValue
import app.test.AppHost.signIn
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.tissotwatches.smartwatch.solar.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 38: the permission screens, from the main screen: the watch onboarding's chain and the settings' permissions screen. */
@RunWith(AppTestRunner::class)
class PermissionChainTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var main: ActivityController<MainActivity>
    private val activity get() = main.get()

    /**
     * The main screen of a signed-in user, and its navigation, once the user has answered the dashboard's
     * request (Bluetooth, notifications) by allowing [allowed].
     */
    private fun mainScreen(vararg allowed: String): NavController {
        signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The main screen's find-my-phone sheet loops its animation for ever: Compose's clock moves when a step says so.
        compose.mainClock.autoAdvance = false
        val nav = awaitValue(what = "the main screen's navigation") {
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController?.takeIf { it.currentDestination != null }
        }
        await("the dashboard's permission request") { shadowOf(activity).lastRequestedPermission != null }
        answerRequest(*allowed)
        return nav
    }

    /** Lets the screens lay out and draw what changed. */
    private fun settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        compose.mainClock.advanceTimeBy(200)
    }

    /** The system's answer to the activity's pending permission request (its dialog): [allowed] granted, the rest refused; what was asked. */
    private fun answerRequest(vararg allowed: String): List<String> {
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions
        shadowOf(activity.application).grantPermissions(*asked.filter { it in allowed }.toTypedArray())
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (asked[it] in allowed) PERMISSION_GRANTED else PERMISSION_DENIED })
        Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java, Intent::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(activity, "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer, "test")
        settle()
        return asked.toList()
    }

    /** The chain from the dashboard: location asked and granted, then the next screen not yet granted (notification access). */
    @Test
    fun grantedLocationLeadsToTheNextScreen() {
        val nav = mainScreen(*DASHBOARD_ASKS)
        nav.navigate(ActionDashboardFragmentToPermissionNavGraph())
        settle()
        compose.onNodeWithText("Enable location").performClick()

        assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), answerRequest(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).toSet())
        await("the notification access screen") { nav.currentDestination?.id == R.id.accessNotificationPermissionFragment }
        settle()
        compose.onNodeWithText("Notifications on your watch").assertExists()
    }

    /** Notifications refused: only the app's system settings can grant them now, and the screen opens them. */
    @Test
    fun refusedNotificationsOpenTheAppSettings() {
        shadowOf(AppHost.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val nav = mainScreen(BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        nav.navigate(ActionDashboardFragmentToPermissionNavGraph())
        await("the notification screen (location already granted)") { nav.currentDestination?.id == R.id.postNotificationPermissionFragment }
        settle()
        compose.onNodeWithText("Enable notifications").performClick()

        assertEquals(listOf(POST_NOTIFICATIONS), answerRequest())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        assertEquals(R.id.postNotificationPermissionFragment, nav.currentDestination?.id)
    }

    /** The settings' permissions screen: contacts denied; a tap opens the app's system settings; granted there, allowed once the user is back. */
    @Test
    fun deniedPermissionIsGrantedThroughTheAppSettings() {
        val nav = mainScreen(*DASHBOARD_ASKS)
        nav.navigate(R.id.mainSettingsFragment)
        settle()
        compose.onNodeWithText("Phone permissions").performSemanticsAction(SemanticsActions.OnClick)
        await("the permissions screen") { nav.currentDestination?.id == R.id.permissionSettingsFragment }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // its first reading of the permissions
        settle()
        compose.onNodeWithText("Phone").assertExists()

        compose.onNode(hasText("Contacts") and hasText("Denied")).performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        shadowOf(activity.application).grantPermissions(READ_CONTACTS)
        main.pause().resume()
        settle()
        compose.onNode(hasText("Contacts") and hasText("Allowed")).assertExists()
    }

    private companion object {
        val DASHBOARD_ASKS = arrayOf(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, POST_NOTIFICATIONS)
    }
}
