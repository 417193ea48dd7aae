package app.units

import app.bytes.ByteUtils
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UnitSettingsWatch

/**
 * Every unit the watch holds, each with the time it was last set, as the "all units" reply of the
 * units settings group carries them. The reply holds one record per unit in the order of the fields
 * below (the order of the app's UnitSettings constructor): the unit byte, then the four bytes of the
 * time it was set, in seconds, low byte first (the layout the setters of UnitSettingsWriter send).
 */
data class UnitsSettings(
    val height: TimedValue<UnitSettingsWatch.Height>,
    val weight: TimedValue<UnitSettingsWatch.Weight>,
    val distance: TimedValue<UnitSettingsWatch.Distance>,
    val elevation: TimedValue<UnitSettingsWatch.Elevation>,
    val horizontalSpeed: TimedValue<UnitSettingsWatch.HorizontalSpeed>,
    val pressure: TimedValue<UnitSettingsWatch.Pressure>,
    val temperature: TimedValue<UnitSettingsWatch.Temperature>,
    val verticalSpeed: TimedValue<UnitSettingsWatch.VerticalSpeed>,
) {
    companion object {
        /** Bytes of one record: the unit byte and the four time bytes. */
        const val RECORD_SIZE = 5

        /**
         * Reads the records from [data] (the reply with its three header bytes dropped). A record
         * missing from a short reply reads as the unit's first constant, set at time 0.
         */
        @JvmStatic
        fun parseUnitsSettings(data: ByteArray): UnitsSettings {
            fun <T> record(index: Int, fromValue: (Byte) -> T): TimedValue<T> {
                val start = index * RECORD_SIZE
                if (data.size < start + RECORD_SIZE) return TimedValue(0L, fromValue(0))
                val seconds = ByteUtils.bytesToInt(data.copyOfRange(start + 1, start + RECORD_SIZE))
                return TimedValue(seconds * 1000L, fromValue(data[start]))
            }
            return UnitsSettings(
                record(0) { UnitSettingsWatch.Height.fromValue(it) },
                record(1) { UnitSettingsWatch.Weight.fromValue(it) },
                record(2) { UnitSettingsWatch.Distance.fromValue(it) },
                record(3) { UnitSettingsWatch.Elevation.fromValue(it) },
                record(4) { UnitSettingsWatch.HorizontalSpeed.fromValue(it) },
                record(5) { UnitSettingsWatch.Pressure.fromValue(it) },
                record(6) { UnitSettingsWatch.Temperature.fromValue(it) },
                record(7) { UnitSettingsWatch.VerticalSpeed.fromValue(it) },
            )
        }
    }
}
