/*
 * Forwards each timed value to UserAccountRepository.collectForDevice, together with the
 * repository and device session fixed at construction.
 */
package app.sync

import app.repository.UserAccountRepository

import app.device.DeviceSession
import app.zip.TimedValue

class ObserveContinuation2(
    private val repository: UserAccountRepository,
    private val device: DeviceSession
) {
    suspend operator fun invoke(value: TimedValue) {
        UserAccountRepository.collectForDevice(repository, device, value)
    }
}
