/*
 * Sends an issue report from the Settings tab end to end. The phone is marked online, a fresh
 * account signs in, developer mode turns on the REPORT_ISSUE flag, and the report screen is filled
 * in and sent. The test then waits for the account's first log file on the backend and unzips its
 * first entry. Both the typed description and the login must be in it.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.zip.ZipInputStream

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReportAnIssueTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Jobs 34 and 41: with the report flag on, the Settings tab shows Report an issue; a blank description
     * can't be sent, a filled-in one reaches the backend as a zipped report.
     */
    @Test
    fun reportIsSentFromTheSettings() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Gives the active network the internet capability, as ConnectivityManager reports its
        // capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online) // the phone is online
        // nanoTime makes the login unique per run, so the match on it at the end can only come
        // from this report.
        val login = "report${System.nanoTime()}@example.com"
        val account = AppHost.signIn(login)
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.enableFeatureFlags("REPORT_ISSUE")
        path.tap("Report an issue")
        path.tap("Yes")
        // The description is still blank, so Send must be disabled.
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("The watch lost its time")
        path.tap("Send")

        val sent = AppHost.awaitValue(20_000, "the report on the backend") { account.logFiles().firstOrNull() }
        // Only the first zip entry is read, decoded as UTF-8 text.
        val json = ZipInputStream(sent.body.inputStream()).use { it.nextEntry; it.readBytes().decodeToString() }
        assertTrue(json, "The watch lost its time" in json && login in json)
    }
}
