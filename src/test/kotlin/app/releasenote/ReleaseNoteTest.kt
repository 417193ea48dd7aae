package app.releasenote

import app.login.NetTestApp
import app.login.UserPath
import app.test.AppHost
import app.test.AppTestRunner
import di.AppComponent
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import com.fenbetia.chronosnba.presentation.feature.releasenote.ReleaseNoteActivity
import com.fenbetia.chronosnba.presentation.feature.splash.SplashScreenActivity
import com.fenbetia.chronosnba.presentation.feature.splash.awaitStartedActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.prefs.PreferenceStore
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReleaseNote
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Job 6: on the first start after an update (the earlier version had its own note read), the main screen opens this
 * version's release note (the bundled changelog); after a firmware update from the My watch hub, the firmware's own
 * note (the changelog in the firmware archive).
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class ReleaseNoteTest {
    @get:Rule val compose = createEmptyComposeRule().also { UserPath.rule = it }
    @After fun close() = AppHost.closeMainScreen()

    @Test(timeout = 120_000)
    fun theAppsReleaseNoteOpensAfterAnUpdate() {
        NetTestApp.online()
        AppHost.signIn()
        AppComponent.releaseNoteProvider(AppHost.component()).markApplicationVersionRead("7.9.0-solar") // the earlier version's
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val main = awaitStartedActivity(30_000)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        showsTheNote("Your watch at a glance")
        compose.onNodeWithText("CLOSE").performClick()
        // Read, as Back marks it: the next start's check finds this version read
        val versions = AppComponent.releaseNoteProvider(AppHost.component()).versionStore.storage
        AppHost.await("the note marked read") { PreferenceStore.getString(versions, ReleaseNote.APPLICATION_READ_VERSION) == "7.9.1-solar" }
    }

    @Test(timeout = 180_000)
    fun theFirmwaresReleaseNoteOpensAfterItsInstall() {
        val image = ByteArray(1000) { (it * 7).toByte() }
        val (watch, _) = MyWatchPath.openHub(compose) { serveFirmware(image) }
        MyWatchPath.tap(compose, "Firmware version")
        MyWatchPath.tap(compose, "CHECK FIRMWARE UPDATE")
        MyWatchPath.tap(compose, "UPDATE NOW")
        AppHost.await("the image installed on the watch", 90_000) { watch.state().firmwareInstalls == 1 }
        showsTheNote("Brighter hands")
    }

    /** The release note the main screen opened, started as the system would, shows [title]. */
    private fun showsTheNote(title: String) {
        val note = AppHost.awaitValue<Intent>(60_000, "the release note opened") {
            shadowOf(AppHost.app).nextStartedActivity?.takeIf { it.component?.className == ReleaseNoteActivity::class.java.name }
        }
        Robolectric.buildActivity(ReleaseNoteActivity::class.java, note).setup()
        compose.waitUntil(20_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The backend serves a newer firmware archive: the image, its metadata and its release note. */
    private fun serveFirmware(image: ByteArray) {
        val crc = java.lang.Long.toHexString(CRC32().apply { update(image) }.value)
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { archive ->
                archive.putNextEntry(ZipEntry("watch.dfu"))
                archive.write(image)
                archive.putNextEntry(ZipEntry("watch.json"))
                archive.write("""{"filename":"watch.dfu","firmwareMetadataDto":{"crc32":"$crc"}}""".toByteArray())
                archive.putNextEntry(ZipEntry("fw_7.9.9_changelog.json"))
                archive.write("""[{"lang":"en","features":[{"title":"Brighter hands","content":"The hands glow longer."}]}]""".toByteArray())
            }
        }
        AppHost.standIns.backend.store().withdrawFirmware()
        AppHost.standIns.backend.store().publishFirmware("STANDARD", "E32001_0001_7.9.9", zip.toByteArray())
    }
}
