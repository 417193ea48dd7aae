package com.fenbetia.chronosnba.presentation.feature.developermode.customerservice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.login.UserPath
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import java.io.File
import java.util.zip.CRC32

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PhoneGattServerTracker::class])
class CustomerServiceTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 43: developer mode turned on in the developer menu, the user logs out; without an account the login screen's
     * Welcome to Customer Service button opens customer-service mode, where the watch in range picked in the chooser is
     * connected, and the firmware file picked with its metadata is uploaded to it, which installs it.
     */
    @Test
    fun watchIsConnectedAndUpdatedWithoutAnAccount() {
        AppHost.signIn()
        val watch = AppHost.watchInRange()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openDeveloperMenu()
        path.back()
        path.tap("Ada Walker")
        compose.onNodeWithText("Log out", ignoreCase = true).performScrollTo().performClick()
        val loginScreen = started(LoginActivity::class.java)
        AppHost.closeMainScreen()
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginScreen).setup().get()
        UserPath.tap(login, "START")
        UserPath.tap(login, "Welcome to Customer Service")
        val activity = Robolectric.buildActivity(CustomerServiceActivity::class.java, started(CustomerServiceActivity::class.java)).setup().get()
        AppHost.await("the watch offered in the chooser") { watch.answerAssociation(activity) }
        compose.waitUntil(120_000) { compose.onAllNodesWithText(watch.device().address).fetchSemanticsNodes().isNotEmpty() } // connected and selected

        path.tap("Start") // before any file is picked: nothing to send yet
        val image = ByteArray(1000) { (it * 7).toByte() }
        val crc = java.lang.Long.toHexString(CRC32().apply { update(image) }.value)
        pick(path, activity, "Dfu", File(AppHost.app.cacheDir, "watch.bin").apply { writeBytes(image) })
        pick(path, activity, "Metadata", File(AppHost.app.cacheDir, "watch.json").apply { writeText("""{"crc32":"$crc"}""") })
        path.tap("Start")

        AppHost.await("the firmware installed on the watch", 90_000) { watch.state().firmwareInstalls == 1 }
        assertArrayEquals(image, watch.state().firmwareImage)
        compose.waitUntil(15_000) { compose.onAllNodesWithText("100.00%").fetchSemanticsNodes().isNotEmpty() } // the upload's progress
        assertTrue(compose.onAllNodesWithText("0.0.0").fetchSemanticsNodes().isEmpty()) // the watch's firmware version shows
    }

    /** Job 43's rule: reading a watch connected in customer-service mode again reaches the watch (its clock is set), though no account holds it. */
    @Test
    fun refreshingTheConnectedWatchSetsItsClock() {
        val watch = AppHost.watchInRange()
        val viewModel = AppHost.viewModel<CustomerServiceViewModel>()
        AppHost.call(120_000) { viewModel.connect(watch.device()) }
        AppHost.await("the watch selected") { viewModel.selectedDeviceState.value != null }
        AppHost.call { viewModel.refreshDeviceState() }
        assertTrue(watch.state().events.toString(), watch.state().events.any { it.startsWith("date time <-") })
    }

    /** The intent of the next [screen] the app starts. */
    private fun started(screen: Class<*>): Intent = AppHost.awaitValue(20_000, screen.simpleName) {
        shadowOf(AppHost.app).nextStartedActivity?.takeIf { it.component?.className == screen.name }
    }

    /** Taps the [row] and answers the file chooser it opens with [file]. */
    private fun pick(path: SettingsPath, activity: Activity, row: String, file: File) {
        path.tap(row)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
