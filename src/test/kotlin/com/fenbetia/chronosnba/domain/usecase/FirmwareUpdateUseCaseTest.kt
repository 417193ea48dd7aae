package com.fenbetia.chronosnba.domain.usecase

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.test.AppHost
import com.tissotwatches.smartwatch.solar.R
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchPath
import org.junit.After
import org.junit.Rule
import org.robolectric.annotation.Config
import standins.watch.PhoneGattServerTracker
import app.test.AppTestRunner
import com.fenbetia.chronosnba.presentation.model.DfuStateApp
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import firmware.FirmwareVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import standins.watch.WatchStandIn
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Job 33: the firmware update, from the backend stand-in's firmware endpoint to the watch stand-in. */
@RunWith(AppTestRunner::class)
@Config(shadows = [PhoneGattServerTracker::class], qualifiers = "w411dp-h891dp")
class FirmwareUpdateUseCaseTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = AppHost.closeMainScreen()

    @Test
    fun newerFirmwareIsDownloaded() {
        val useCase = AppHost.component().controller.get() as FirmwareUpdateUseCase
        val image = byteArrayOf(0x50, 0x4B, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        AppHost.standIns.backend.store().withdrawFirmware()
        AppHost.standIns.backend.store().publishFirmware("STANDARD", "E32001_0001_7.9.5", image)
        val zip = AppHost.call {
            useCase.downloadFirmware("E320010000417", FirmwareVersion.parse("E32001_0001_7.9.0"))
        }.getOrThrow()
        assertArrayEquals(image, zip.readBytes())
    }

    @Test
    fun upToDateWatchGetsNoDownload() {
        val useCase = AppHost.component().controller.get() as FirmwareUpdateUseCase
        val result = AppHost.call {
            useCase.downloadFirmware("E320010000417", FirmwareVersion.parse("E32001_0001_99.0.0"))
        }
        assertTrue(result.isFailure)
    }

    /**
     * Job 33 by use: the hub's firmware row, CHECK FIRMWARE UPDATE, UPDATE NOW: the archive the backend serves is
     * unpacked, its image uploaded to the paired watch (battery at 80 %), which validates and installs it; back from
     * the success screen, the hub shows the version the image named.
     */
    @Test
    fun firmwareUpdateFromTheHubInstallsTheImageOnTheWatch() {
        val (watch, nav) = MyWatchPath.openHub(compose) { serveFirmware() }
        MyWatchPath.tap(compose, "Firmware version")
        MyWatchPath.tap(compose, "CHECK FIRMWARE UPDATE")
        MyWatchPath.tap(compose, "UPDATE NOW")
        AppHost.await("the image installed on the watch: ${watch.state().events.takeLast(5)}", 90_000) { watch.state().firmwareInstalls == 1 }
        assertArrayEquals(image, watch.state().firmwareImage)
        // The watch back on its new firmware: the success screen, whose Continue leads back to the app
        AppHost.await("the success screen", 30_000) { compose.onAllNodesWithText("Continue").fetchSemanticsNodes().isNotEmpty() }
        MyWatchPath.tap(compose, "Continue")
        AppHost.await("the update screen left") { nav.currentDestination?.id != R.id.dfuFragment }
        assertFalse(AppHost.mainActivity().isFinishing)
        // Opened again, the app no longer opens the update screen, and the hub shows the version the watch now runs
        AppHost.closeMainScreen()
        MyWatchPath.fromTheDashboard(compose)
        AppHost.await("the new version in the hub") { compose.onAllNodesWithText("7.9.9", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Job 33: a watch whose battery is too low answers LOW_POWER; the app reports it and sends no image. */
    @Test
    fun watchLowOnPowerGetsNoUpload() {
        val watch = pairedWatchWithFirmwareServed().apply { config.lowPower = true }
        val lowPower = CoroutineScope(Dispatchers.IO).async { useCase().getDfuState(watch.config.serialNumber).first { it == DfuStateApp.LOW_POWER } }
        AppHost.call { useCase().startFirmwareUpdate(watch.config.serialNumber, DfuType.DEFAULT) }
        AppHost.await("the low-power state", 30_000) { lowPower.isCompleted }
        assertTrue(watch.state().events.none { it.startsWith("dfu <- DFU_CTRL_RESET_COPY_PROCEDURE") })
    }

    /** Job 33's rule: an update started again while the image is being sent restarts the transfer; the watch installs the image whole. */
    @Test
    fun updateStartedAgainDuringTheTransferInstallsTheWholeImage() {
        val large = image + ByteArray(60_000) { (it * 13).toByte() }
        val watch = pairedWatchWithFirmwareServed(large)
        AppHost.call { useCase().startFirmwareUpdate(watch.config.serialNumber, DfuType.DEFAULT) }
        AppHost.call { useCase().startFirmwareUpdate(watch.config.serialNumber, DfuType.DEFAULT) }
        AppHost.await("the image installed on the watch: ${watch.state().events.takeLast(5)}", 120_000) { watch.state().firmwareInstalls == 1 }
        assertArrayEquals(large, watch.state().firmwareImage)
    }

    /** The image names its firmware, as a watch reads it once installed. */
    private val image = "E32001_0001_7.9.9".toByteArray() + ByteArray(1000) { (it * 7).toByte() }

    private fun useCase() = AppHost.component().controller.get() as FirmwareUpdateUseCase

    /** A paired watch, and the backend serving a newer firmware archive: [image] and its metadata. */
    private fun pairedWatchWithFirmwareServed(image: ByteArray = this.image): WatchStandIn {
        AppHost.signIn()
        serveFirmware(image)
        return AppHost.pairedWatch()
    }

    private fun serveFirmware(image: ByteArray = this.image) {
        val crc = java.lang.Long.toHexString(CRC32().apply { update(image) }.value)
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { archive ->
                archive.putNextEntry(ZipEntry("watch.dfu"))
                archive.write(image)
                archive.putNextEntry(ZipEntry("watch.json"))
                archive.write("""{"filename":"watch.dfu","firmwareMetadataDto":{"crc32":"$crc"}}""".toByteArray())
            }
        }
        AppHost.standIns.backend.store().withdrawFirmware()
        AppHost.standIns.backend.store().publishFirmware("STANDARD", "E32001_0001_7.9.9", zip.toByteArray())
    }
}
