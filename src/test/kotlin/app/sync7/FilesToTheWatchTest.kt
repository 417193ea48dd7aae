package app.sync7

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.test.AppHost
import app.test.AppTestRunner
import app.test.ScheduledWork
import com.fenbetia.chronosnba.presentation.FenbetiaApplication
import com.fenbetia.chronosnba.services.AlleTroForegroundService
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 49: files to the watch, from the service the app starts for them. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class])
class FilesToTheWatchTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    /**
     * The paired watch drops its link: the app's service restart (FenbetiaServiceWorker) starts the file service, which
     * schedules the daily file update (BlobUpdateWorker) and sends the watch the GPS assistance data the backend
     * stand-in serves (navig/assistance-data, a zip holding the .bin).
     */
    @Test
    fun gpsAssistanceReachesTheWatch() {
        val bin = byteArrayOf(7, 1, 2, 3)
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("gps.bin")); it.write(bin); it.closeEntry() }
        }
        AppHost.standIns.backend.store().putAssistanceData(null, null, zip.toByteArray())
        AppHost.signIn()
        val watch = AppHost.pairedWatch()
        AppHost.mainNavigation()

        watch.disconnect()
        ScheduledWork.run((AppHost.app as FenbetiaApplication).watchManager.uniqueWorkName())
        // The system's part: the service the worker started is created and given its start.
        val started = generateSequence { shadowOf(AppHost.app).nextStartedService }
            .first { it.component?.className == AlleTroForegroundService::class.java.name }
        Robolectric.buildService(AlleTroForegroundService::class.java, started).create().startCommand(0, 1)

        AppHost.await("the assistance data on the watch: ${watch.state().events.takeLast(5)}", 60_000) {
            watch.state().blobs.values.any { it.contentEquals(bin) }
        }
        // The daily file update the service schedules, run once the service's own update is done: both write the
        // same downloaded files, and run at once (as no phone would) they spoilt each other's.
        ScheduledWork.run("BlobUpdateWorker")
    }
}
