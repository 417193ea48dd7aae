package app.releasenote

import app.login.NetTestApp
import app.login.UserPath
import app.test.AppHost
import app.test.AppTestRunner
import di.AppComponent
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: on the first start after an update (the earlier version had its own note read), the main screen opens this
 * version's release note (the bundled changelog).
 */
@RunWith(AppTestRunner::class)
class ReleaseNoteTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }

    @Test(timeout = 120_000)
    fun theAppsReleaseNoteOpensAfterAnUpdate() {
        NetTestApp.online()
        AppHost.signIn()
        AppComponent.releaseNoteProvider(AppHost.component()).markApplicationVersionRead("7.9.0-solar") // the earlier version's
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val main = awaitStartedActivity(30_000)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val noteIntent = AppHost.awaitValue(20_000, "the release note opened") {
            shadowOf(AppHost.app).nextStartedActivity?.takeIf { it.component?.className == ReleaseNoteActivity::class.java.name }
        }
        assertEquals("7.9.1-solar", AppComponent.releaseNoteProvider(AppHost.component()).loadApplicationReleaseNote()?.version)
    }
}
