/*
 * When invoked, asks the repository for the goal alert of the session's serial number.
 */
package app.sync

import app.device.DeviceSession

class RegisterSerialJob(private val repository: ActivityTrackingRepository, private val request: DeviceSession) {
    suspend operator fun invoke() = with(request.serialNumber){
        repository.getGoalAlert(this)
    }
}
