/*
 * Reads and writes watch user-interface settings through WatchConfigCommand, which is built with
 * the user-interface configuration op code. The fetch reads every value in one request and parses
 * the reply after its first three bytes. Each setter sends one byte of the chosen value followed
 * by the bytes of the given console time. On success it returns that value stamped with the time
 * in milliseconds. Every call checks isNotReady first, and failures reach the caller inside the
 * returned Result rather than as thrown exceptions.
 */
package app.watch.settings

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import com.fenbetia.tissotble.models.UserInterfaceDataWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode
import watchconfig.WatchConfigCommand
import errors.BleException
import parsing.parseUserInterfaceData
import results.emptyResult
import app.zip.TimedValue

class WatchUserInterfaceSettings(context: Context, bleManager: BleMessenger) :
        WatchConfigCommand(
    context, bleManager,
    SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.opCode
) {
    @JvmName("fetchAllUserInterfaceValues")
    suspend fun fetchAllUserInterfaceValues(): Result<Any?> {
        // When not ready, no request is sent and the caller gets emptyResult instead of a failure.
        val result: Result<Any?> = if (isNotReady()) {
            emptyResult()
        } else {
            val result = getVariousSettings(UserInterfaceOpCode.SETTINGS_USER_PERSONAL_DATA_ALL_VALUES.code)
            // map runs only on a successful read, so a failed read is returned unchanged; on
            // success the first three reply bytes are dropped before parsing.
            result.map { parseUserInterfaceData(it.drop(3).toByteArray()) }
        }
        return result
    }

    @JvmName("setLanguage")
    suspend fun setLanguage(
        language: UserInterfaceDataWatch.Companion.LanguageWatch,
        lastUpdateByConsoleTime: Int
    ): Result<TimedValue<UserInterfaceDataWatch.Companion.LanguageWatch>> {
        // Catches both the BleException thrown when not ready and any failure rethrown by
        // getOrThrow, and returns them as a failed Result.
        val functionResponse = runCatching {
            if (isNotReady()) throw BleException()
            // The payload is the value's single byte followed by ByteUtils.intToBytes of the time,
            // sent under the language setting code.
            setVariousSettings(
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_LANGUAGE.code,
                byteArrayOf(language.value) + ByteUtils.intToBytes(lastUpdateByConsoleTime)
            ).getOrThrow()
            // Built only after the write succeeded; multiplying by 1000L makes the product a Long,
            // so 2_000_000 seconds becomes 2_000_000_000 ms without Int overflow.
            TimedValue<UserInterfaceDataWatch.Companion.LanguageWatch>(
                lastUpdateByConsoleTime * 1000L,
                language
            )
        }
        return functionResponse
    }

    @JvmName("setSoundModeNotification")
    suspend fun setSoundModeNotification(
        soundMode: UserInterfaceDataWatch.Companion.OffOnDataModelWatch,
        lastUpdateByConsoleTime: Int
    ): Result<TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWatch>> {
        val functionResponse = runCatching {
            if (isNotReady()) throw BleException()
            // Same steps as setLanguage, only with the notification sound mode code and an on/off
            // value.
            setVariousSettings(
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_SOUND_MODE.code,
                byteArrayOf(soundMode.value) + ByteUtils.intToBytes(lastUpdateByConsoleTime)
            ).getOrThrow()
            TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWatch>(
                lastUpdateByConsoleTime * 1000L,
                soundMode
            )
        }
        return functionResponse
    }

    @JvmName("setVibrationModeNotification")
    suspend fun setVibrationModeNotification(
        soundMode: UserInterfaceDataWatch.Companion.OffOnDataModelWatch,
        lastUpdateByConsoleTime: Int
    ): Result<TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWatch>> {
        val functionResponse = runCatching {
            if (isNotReady()) throw BleException()
            // Same steps as the notification sound setter, with the notification vibration mode
            // code.
            setVariousSettings(
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_VIBRATION_MODE.code,
                byteArrayOf(soundMode.value) + ByteUtils.intToBytes(lastUpdateByConsoleTime)
            ).getOrThrow()
            TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWatch>(
                lastUpdateByConsoleTime * 1000L,
                soundMode
            )
        }
        return functionResponse
    }

    @JvmName("setUiSoundMode")
    suspend fun setUiSoundMode(
        soundMode: UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation,
        lastUpdateByConsoleTime: Int
    ): Result<TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation>> {
        val functionResponse = runCatching {
            if (isNotReady()) throw BleException()
            // Same payload layout, using the UI sound mode code and a value type with validation.
            setVariousSettings(
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_SOUND_MODE.code,
                byteArrayOf(soundMode.value) + ByteUtils.intToBytes(lastUpdateByConsoleTime)
            ).getOrThrow()
            TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation>(
                lastUpdateByConsoleTime * 1000L,
                soundMode
            )
        }
        return functionResponse
    }

    @JvmName("setUiVibrationMode")
    suspend fun setUiVibrationMode(
        soundMode: UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation,
        lastUpdateByConsoleTime: Int
    ): Result<TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation>> {
        val functionResponse = runCatching {
            if (isNotReady()) throw BleException()
            // Same as setUiSoundMode except for the UI vibration mode code.
            setVariousSettings(
                UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_VIBRATION_MODE.code,
                byteArrayOf(soundMode.value) + ByteUtils.intToBytes(lastUpdateByConsoleTime)
            ).getOrThrow()
            TimedValue<UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation>(
                lastUpdateByConsoleTime * 1000L,
                soundMode
            )
        }
        return functionResponse
    }

}
