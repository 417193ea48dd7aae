package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import app.test.AppTestRunner
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.reportissue.ClearReportAction
import app.reportissue.SetContactWithYou
import app.reportissue.SetMessage
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.awaitValue
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.component
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.signIn
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsHost.viewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.zip.ZipInputStream

@RunWith(AppTestRunner::class)
@Config(application = Application::class) // the app's own start does not run through yet: AppHost.component() builds its DI component
class ReportAnIssueTest {
    /** Job 41: a filled-in report reaches the backend as a zipped report; a second one waits 24 hours. */
    @Test
    fun reportIsSentOnceADay() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online) // the phone is online
        val component = component()
        val login = "report${System.nanoTime()}@example.com"
        signIn(component, login)
        val screen = viewModels(component).reportAnIssueViewModelProvider.get() as ReportAnIssueViewModel
        screen.handleEvent(SetMessage("The watch lost its time"))
        screen.handleEvent(SetContactWithYou(true))
        screen.handleEvent(ClearReportAction())

        awaitValue { screen.isSent.value.takeIf { it } }
        val sent = SettingsHost.standIns.backend.store().accounts().single { it.email == login }.logFiles().single()
        assertTrue(sent.name, sent.name.startsWith("userreport-ip-"))
        val json = ZipInputStream(sent.body.inputStream()).use { it.nextEntry; it.readBytes().decodeToString() }
        assertTrue(json, "The watch lost its time" in json && login in json)

        val again = viewModels(component).reportAnIssueViewModelProvider.get() as ReportAnIssueViewModel
        again.handleEvent(SetMessage("Another one"))
        again.handleEvent(SetContactWithYou(false))
        assertFalse(again.uiState.value.dataValid)
        assertEquals(24, again.uiState.value.delayWarningHours)
    }

    /** Branch: with the phone offline the report is kept on the screen, flagged offline, and nothing is sent. */
    @Test
    fun offlineReportIsNotSent() {
        val component = component()
        val login = "offline${System.nanoTime()}@example.com"
        signIn(component, login)
        val screen = viewModels(component).reportAnIssueViewModelProvider.get() as ReportAnIssueViewModel
        screen.handleEvent(SetMessage("No network here"))
        screen.handleEvent(SetContactWithYou(false))
        screen.handleEvent(ClearReportAction())

        assertTrue(screen.isOffline.value && !screen.isSent.value)
        assertTrue(SettingsHost.standIns.backend.store().accounts().single { it.email == login }.logFiles().isEmpty())
    }
}
