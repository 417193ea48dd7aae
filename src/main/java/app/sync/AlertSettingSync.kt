/*
 * Needs a TimedValue holding an OffOnBoolean; analytics gets only its remoteValue, while the sync
 * gets the whole timed value.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * Logs the connection alert value for the device, then syncs it by serial number.
 */
internal class AlertSettingSync(
    private val manager: UserInterfaceRepository,
    private val device: DeviceSession,
) {
    suspend operator fun invoke(settings: TimedValue<*>) {
        // A value of any other type throws ClassCastException here, so neither the log nor the
        // sync happens.
        val offOnValue = settings.value as OffOnBoolean
        val logUninitialized = manager.firebaseAnalyticsRepository
        val itemWithTime = offOnValue.remoteValue
        logUninitialized.logWatchValue(
            device,
            "watch_connection_alert_activation",
            itemWithTime,
        )
        val serialNumber = device.getSerialNumber()
        // The cast is unchecked because of type erasure; the cast on value above already
        // guarantees the payload type.
        @Suppress("UNCHECKED_CAST")
        manager.syncConnectionAlertState(
            serialNumber,
            settings as TimedValue<OffOnBoolean>,
        )
    }
}
