package com.fenbetia.chronosnba.domain.usecase

import app.sync.WatchFeaturesApp
import app.sync.WatchFeaturesRunner
import firmware.FirmwareVersion
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 33: the firmware update's download leg, from the backend stand-in's firmware endpoint. */
@RunWith(WatchFeaturesRunner::class)
class FirmwareUpdateUseCaseTest {
    companion object {
        @JvmStatic @BeforeClass fun host() = WatchFeaturesApp.host()
    }

    @Test
    fun newerFirmwareIsDownloaded() {
        val useCase = WatchFeaturesApp.component().controller.get() as FirmwareUpdateUseCase
        val image = byteArrayOf(0x50, 0x4B, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        WatchFeaturesApp.standIns.backend.store().publishFirmware("STANDARD", "E32001_0001_7.9.5", image)
        val zip = WatchFeaturesApp.call {
            useCase.downloadFirmware("E320010000417", FirmwareVersion.parse("E32001_0001_7.9.0"))
        }.getOrThrow()
        assertArrayEquals(image, zip.readBytes())
    }

    @Test
    fun upToDateWatchGetsNoDownload() {
        val useCase = WatchFeaturesApp.component().controller.get() as FirmwareUpdateUseCase
        val result = WatchFeaturesApp.call {
            useCase.downloadFirmware("E320010000417", FirmwareVersion.parse("E32001_0001_99.0.0"))
        }
        assertTrue(result.isFailure)
    }
}
