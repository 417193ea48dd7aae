package app.sync

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import app.device.DeviceSession
import app.internal.j_2
import app.zip.TimedValue

/**
 * Logs the changed climate setting unless [notifyWatch] is set, then loads the data for [key]
 * and hands it to the device. On success the given settings are returned.
 *
 * [variant] selects the setting: 0 climate zone, 1 climate zone update mode, anything else hemisphere.
 */
internal class WatchSettingSync(
    private val notifyWatch: Boolean,
    private val syncer: AltimeterRepository,
    private val key: String,
    private val variant: Int
) : suspend (DeviceSession, TimedValue<*>) -> Result<TimedValue<*>> {
    override suspend fun invoke(
        device: DeviceSession,
        settings: TimedValue<*>
    ): Result<TimedValue<*>> {
        // Analytics is logged only when notifyWatch is false; the device update below runs in both
        // cases.
        if (!notifyWatch) {
            val eventName: String

            // The cast in each branch must match variant, or a ClassCastException is thrown before
            // anything is logged or sent.
            val eventValue = when (variant) {
                0 -> {
                    eventName = "watch_climate_zone"
                    j_2.u0(settings.value as Zone)
                }

                1 -> {
                    eventName = "watch_climate_zone_update_mode"
                    j_2.t0(settings.value as UpdateMode)
                }

                else -> {
                    eventName = "watch_hemisphere"
                    j_2.s0(settings.value as Hemisphere)
                }
            }

            syncer.firebaseAnalyticsRepository.logAppValue(
                device,
                eventName,
                eventValue
            )
        }
        val calibration = syncer.loadClimateData(key)

        val wrapper = device.getDeviceInfo().countForDay(calibration) as Result<*>

        // A device failure passes through unchanged; on success the incoming settings are returned
        // rather than the device's reply.
        return wrapper.map { settings }
    }
}
