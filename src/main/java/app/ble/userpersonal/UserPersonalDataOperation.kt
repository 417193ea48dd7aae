/*
 * Reads and writes the user's personal data on a watch over BLE, through the settings command base
 * class with the user-personal-data setting index. A read asks for all values at once, drops a
 * three-byte prefix from the response and passes the remaining bytes to PrivacyConverter. Each
 * write first checks whether the setting is supported, then builds a payload of the value's bytes
 * followed by intToBytes(timeStamp) and sends it with setVariousSettings. It returns the value
 * paired with the timestamp in milliseconds. Errors in a write, including an unsupported device,
 * are returned inside the Result instead of being thrown.
 */
package app.ble.userpersonal

import android.content.Context
import app.ble.device.BleMessenger
import errors.BleException
import app.util.BufferUtil as StringBuilderHelper
import app.bytes.ByteUtils.intToBytes
import app.bytes.ByteUtils.shortToBytes
import app.viewmodel.coroutines.PrivacyConverter
import watchconfig.WatchConfigCommand
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UserPersonalDataWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotble.worker.setting.userpersonal.UserPersonalOpCode
import java.time.LocalDate

class UserPersonalDataOperation(
    context: Context,
    bleManager: BleMessenger,
) : WatchConfigCommand(
    context = context,
    bleManager = bleManager,
    settingIndex = SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_PERSONAL_DATA.opCode
) {
    /**
     * When the setting is unsupported this returns unsupportedResult() without sending anything;
     * otherwise map converts only a successful response, and a failure passes through unchanged.
     */
    @JvmName("readUserPersonalData")
    suspend fun readUserPersonalData(): Result<Any> =
        if (isUnsupported())
            StringBuilderHelper.unsupportedResult()
        else {
            getVariousSettings(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_ALL_VALUES.code)
                .map { value ->
                    // the first three bytes of the response are skipped
                    PrivacyConverter.convert(
                        value
                            .drop(3)
                            .toByteArray()
                    )
                }
        }

    @JvmName("writeDateOfBirth")
    suspend fun writeDateOfBirth(
        dateOfBirth: LocalDate,
        timeStamp: Int
    ): Result<TimedValue<LocalDate>> =
        runCatching {
            if (isUnsupported())
                throw BleException()
            // the year is sent as its distance from 2099
            val year99 = (2099 - dateOfBirth.year).toByte()
            val month = dateOfBirth.monthValue.toByte()
            val day = dateOfBirth.dayOfMonth.toByte()

            // The payload is the three date bytes followed by the timestamp bytes, in that order.
            val value = byteArrayOf(year99, month, day) + intToBytes(timeStamp)

            // getOrThrow turns a failed send into an exception, so runCatching returns it as the
            // failure and no TimedValue is built.
            setVariousSettings(
                UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_DATE_OF_BIRTH.code,
                value,
            ).getOrThrow()

            // The timestamp is taken as seconds. Converting it to Long before multiplying avoids
            // Int overflow: 1_700_000_000 * 1000 would not fit in an Int.
            TimedValue(
                timeStamp.toLong() * 1000,
                dateOfBirth
            )
        }

    @JvmName("writeGender")
    suspend fun writeGender(
        gender: UserPersonalDataWatch.Companion.Gender,
        timeStamp: Int
    ): Result<TimedValue<UserPersonalDataWatch.Companion.Gender>> =
        runCatching {
            if (isUnsupported())
                throw BleException()
            // The gender is encoded as the single byte gender.value.
            val value = byteArrayOf(gender.value) + intToBytes(timeStamp)

            setVariousSettings(
                UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_GENDER.code,
                value,
            ).getOrThrow()
            TimedValue(
                timeStamp.toLong() * 1000,
                gender
            )
        }

    @JvmName("writeHeight")
    suspend fun writeHeight(
        height: Short,
        timeStamp: Int
    ): Result<TimedValue<Short>> =
        runCatching {
            if (isUnsupported())
                throw BleException()
            // Height is packed with shortToBytes, while weight uses intToBytes, so the value part
            // differs in width between the two writes.
            val value = shortToBytes(height) + intToBytes(timeStamp)

            setVariousSettings(
                UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_HEIGHT.code,
                value
            ).getOrThrow()
            TimedValue(
                timeStamp.toLong() * 1000,
                height
            )
        }

    @JvmName("writeWeight")
    suspend fun writeWeight(
        weight: Int,
        timeStamp: Int
    ): Result<TimedValue<Int>> =
        runCatching {
            if (isUnsupported())
                throw BleException()
            val value = intToBytes(weight) + intToBytes(timeStamp)

            setVariousSettings(
                UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_WEIGHT.code,
                value
            ).getOrThrow()
            TimedValue(
                timeStamp.toLong() * 1000,
                weight
            )
        }

}
