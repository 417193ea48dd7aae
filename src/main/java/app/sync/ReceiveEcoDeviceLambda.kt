package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/** Supplies the eco mode stored for the watch, to compare with the one the watch reports. */
class ReceiveEcoDeviceLambda(
    private val repository: PowerSettingsSync,
    private val deviceSession: DeviceSession,
) : suspend () -> TimedValue<OffOnBoolean> {
    override suspend fun invoke(): TimedValue<OffOnBoolean> = repository.getEcoModeSetting(deviceSession.serialNumber)
}
