package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings

import android.content.pm.PackageInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConnectedAppsTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 39: Strava, installed on the phone, switched on among the developer menu's connected apps, is listed by the
     * settings' Connected apps row, and its row opens its consent screen.
     */
    @Test
    fun installedAppSwitchedOnIsListedAndOpens() {
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.strava" })
        AppHost.signIn()
        val nav = AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openDeveloperMenu()
        path.toggle("STRAVA")
        path.back()
        path.tap("Connected apps")
        path.tap("Strava")
        AppHost.await("Strava's consent screen") { nav.currentDestination?.id == R.id.dalveTorFragment }
    }
}
