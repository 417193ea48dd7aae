package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import com.tissotwatches.smartwatch.solar.R
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DeveloperMenuTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * Job 42: the settings' App version row opens the developer menu; developer mode on, each tool screen opens from
     * its row, and a feature flag is turned on.
     */
    @Test
    fun appVersionRowOpensTheDeveloperMenu() {
        AppHost.signIn()
        val nav = AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openDeveloperMenu()
        for ((row, screen) in listOf("Certificate Manager" to R.id.certificateManagerFragment, "Compatibility Checker" to R.id.compatibilityCheckerFragment,
                "Blob Transfer" to R.id.alleTroDevFragment, "Extended watch logs" to R.id.logFilesFragment, "Logger" to R.id.loggerFragment,
                "Lean Management" to R.id.miroRenFragment, "Fake NBA Game" to R.id.fakeNbaGameFragment)) {
            path.tap(row)
            AppHost.await("the $row screen") { nav.currentDestination?.id == screen }
            compose.waitForIdle()
            path.back()
        }
        path.tap("Feature Flipping")
        path.toggle("NBA")
        path.switchOf("NBA").assertIsOn()
    }
}
