/*
 * Checks that each legal row of the Settings tab starts MelteRexDetailsActivity with a url extra
 * naming that row's bundled page. Both rows are checked on the same screen. Before each tap the
 * loop empties the application's started-activity queue, so the intent read afterwards is the one
 * that tap produced.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.mainsettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity
import com.fenbetia.chronosnba.presentation.feature.settings.SettingsPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainSettingsLinksTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /** Job 34: the Settings tab's privacy and terms rows open the agreement screen on the page of each. */
    @Test
    fun legalLinksOpenTheirPages() {
        AppHost.signIn()
        AppHost.mainNavigation()
        val path = SettingsPath(compose)
        path.openSettings()
        for ((row, page) in listOf("Privacy notice" to "PrivacyNotice", "Terms of use" to "TermsOfUse")) {
            // nextStartedActivity pops the queue, so the loop drains it until null; otherwise an
            // earlier intent would be read as the row's.
            while (shadowOf(AppHost.app).nextStartedActivity != null) Unit // what the main screen started before
            path.tap(row)
            val opened = AppHost.awaitValue(what = "the $row page") { shadowOf(AppHost.app).nextStartedActivity }
            assertEquals(opened.toString(), MelteRexDetailsActivity::class.java.name, opened.component?.className)
            assertEquals("file:///android_asset/privacyNotice/en_$page.html", opened.getStringExtra("url"))
        }
    }
}
