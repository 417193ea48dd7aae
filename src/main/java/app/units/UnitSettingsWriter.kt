package app.units

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import app.units.UnitsSettings.Companion as FlowUtils
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UnitSettingsWatch.Distance
import com.fenbetia.tissotble.models.UnitSettingsWatch.Elevation
import com.fenbetia.tissotble.models.UnitSettingsWatch.Height
import com.fenbetia.tissotble.models.UnitSettingsWatch.HorizontalSpeed
import com.fenbetia.tissotble.models.UnitSettingsWatch.Pressure
import com.fenbetia.tissotble.models.UnitSettingsWatch.Temperature
import com.fenbetia.tissotble.models.UnitSettingsWatch.VerticalSpeed
import com.fenbetia.tissotble.models.UnitSettingsWatch.Weight
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.unitsettings.UnitSettingsOpCode
import watchconfig.WatchConfigCommand

/**
 * Reads and writes the watch's unit settings through the calls inherited from WatchConfigCommand,
 * which is bound to the configuration-units op code; loadUnits fetches every unit at once, and
 * each setter writes a single unit.
 */
class UnitSettingsWriter(context: Context, bleManager: BleMessenger) : WatchConfigCommand(context,
    bleManager, SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_UNITS.opCode) {

    /**
     * Requests all units with one call; on success the reply must be a ByteArray, and its first
     * three bytes are skipped before parsing, so a 12-byte reply hands 9 bytes to
     * parseUnitsSettings, while a reply shorter than three bytes leaves an empty array.
     */
    @JvmName("loadUnits")
    suspend fun loadUnits(): Result<UnitsSettings> {
        val result = getVariousSettings(UnitSettingsOpCode.SETTINGS_UNIT_ALL_VALUE.code)
        if (result.isFailure.not()) {
            val data = (result.getOrNull() as ByteArray).drop(3).toByteArray()
            return Result.success(FlowUtils.parseUnitsSettings(data))
        } else {
            // A failed Result always holds an exception, so the assertion holds and the original
            // error is passed on unchanged.
            return Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * The payload is the unit's one-byte value followed by the bytes ByteUtils.intToBytes makes
     * from timestamp. runCatching turns any exception, including a failure rethrown by getOrThrow
     * and coroutine cancellation, into a failed Result instead of throwing it.
     */
    @JvmName("setDistance")
    suspend fun setDistance(unit: Distance, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_DISTANCE.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        // Multiplying by 1000L widens to Long before the product, so a timestamp of 2_000_000_000
        // gives 2_000_000_000_000 instead of overflowing Int.
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same payload layout, error handling and returned value as setDistance, sent under the
     * elevation op code.
     */
    @JvmName("setElevation")
    suspend fun setElevation(unit: Elevation, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_ELEVATION.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the height op code.
     */
    @JvmName("setHeight")
    suspend fun setHeight(unit: Height, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_HEIGHT.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the horizontal-speed op code.
     */
    @JvmName("setHorizontalSpeed")
    suspend fun setHorizontalSpeed(unit: HorizontalSpeed, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_HORIZONTAL_SPEED.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the pressure op code.
     */
    @JvmName("setPressure")
    suspend fun setPressure(unit: Pressure, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_PRESSURE.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the temperature op code.
     */
    @JvmName("setTemperature")
    suspend fun setTemperature(unit: Temperature, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_TEMPERATURE.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the vertical-speed op code.
     */
    @JvmName("setVerticalSpeed")
    suspend fun setVerticalSpeed(unit: VerticalSpeed, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_VERTICAL_SPEED.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }

    /**
     * Same as setDistance, sent under the weight op code; the returned TimedValue pairs the scaled
     * timestamp with the unit that was sent.
     */
    @JvmName("setWeight")
    suspend fun setWeight(unit: Weight, timestamp: Int) = runCatching {
        val opCode = UnitSettingsOpCode.SETTINGS_UNIT_WEIGHT.code
        val value = byteArrayOf(unit.value) + ByteUtils.intToBytes(timestamp)
        setVariousSettings(opCode, value).getOrThrow()
        return@runCatching TimedValue(timestamp * 1000L, unit)
    }
}
