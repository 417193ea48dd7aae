package app.sync7

import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import app.test.AppHost.standIns
import app.test.AppHost.call
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AppTestRunner::class)
class AgpsFileDownloaderTest {
    /** Job 49: the GPS assistance archive (navig/assistance-data) is fetched and its .bin unpacked for the watch. */
    @Test
    fun assistanceDataIsDownloadedAndUnzipped() {
        val bin = byteArrayOf(7, 1, 2, 3)
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("gps.bin")); it.write(bin); it.closeEntry() }
        }
        standIns.backend.store().putAssistanceData(null, null, zip.toByteArray())

        val file = call { factory.logSender.downloadAgpsFile() }.getOrThrow()

        assertArrayEquals(bin, file.readBytes())
    }
}
