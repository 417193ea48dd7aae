package com.fenbetia.chronosnba.domain.usecase

import app.test.AppHost
import app.test.AppTestRunner
import firmware.FirmwareVersion
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 33: the firmware update's download leg, from the backend stand-in's firmware endpoint. */
@RunWith(AppTestRunner::class)
class FirmwareUpdateUseCaseTest {
    @Test
    fun newerFirmwareIsDownloaded() {
        val useCase = AppHost.component().controller.get() as FirmwareUpdateUseCase
        val image = byteArrayOf(0x50, 0x4B, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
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
}
