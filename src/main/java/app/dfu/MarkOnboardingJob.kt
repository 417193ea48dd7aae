/*
 * Acts on the view model's watch in one of two ways, chosen by fromPairing. After pairing, it
 * completes onboarding at the watch's address. Otherwise, it sets uploadBlocked on the watch's
 * firmware uploader.
 */
package app.dfu

import com.fenbetia.chronosnba.presentation.feature.dfu.DfuViewModel

internal class MarkOnboardingJob(
    private val model: DfuViewModel
) {
    suspend fun run() {
        with(model) {
            if (fromPairing) {
                val manager = watchManager
                val serialNumber2 = watchId
                val deviceSet = manager.devices.value
                // first throws NoSuchElementException if no device has this serial number, in both
                // branches.
                val device = deviceSet.first { item ->
                    item.getSerialNumber() == serialNumber2
                }
                manager.completeOnboarding(device.getAddress())
            } else {
                val repo = dfuUseCase
                val id = watchId
                val devices = repo.watchManager.devices.value
                val abstractDevice = devices.first { item ->
                    val serialNumber = item.getSerialNumber()
                    serialNumber == id
                }

                val firmwareUploader = abstractDevice.getFirmwareInfo().uploader
                // With no uploader, nothing is blocked and the job ends without error.
                if (firmwareUploader != null) {
                    firmwareUploader.uploadBlocked = true
                }
            }
        }
    }
}
