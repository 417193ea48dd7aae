package app.ble.userpersonal

import app.bytes.ByteUtils
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UserPersonalDataWatch
import java.time.LocalDate

/**
 * The watch's personal data settings as one read of all values returns them: each field in the
 * layout its own write sends (value bytes, then the four timestamp bytes in seconds), in the order
 * date of birth, gender, height, weight. A field the answer is too short for stays null.
 */
class UserPersonalDataValues(
    val dateOfBirth: TimedValue<LocalDate>?,
    val gender: TimedValue<UserPersonalDataWatch.Companion.Gender>?,
    val height: TimedValue<Short>?,
    val weight: TimedValue<Int>?,
) {
    companion object {
        /** Reads the fields back the way [UserPersonalDataOperation]'s writes lay them out. */
        @JvmStatic
        fun decode(bytes: ByteArray): UserPersonalDataValues {
            var offset = 0
            fun take(size: Int): ByteArray? =
                if (offset + size <= bytes.size) bytes.copyOfRange(offset, offset + size).also { offset += size } else null
            fun millis(field: ByteArray): Long = (ByteUtils.bytesToInt(field.copyOfRange(field.size - 4, field.size)).toLong() and 0xffffffffL) * 1000L

            // year as its distance from 2099, month, day
            val dateOfBirth = take(7)?.let { field ->
                val date = runCatching { LocalDate.of(2099 - (field[0].toInt() and 0xFF), field[1].toInt(), field[2].toInt()) }.getOrNull()
                date?.let { TimedValue(millis(field), it) }
            }
            val gender = take(5)?.let { TimedValue(millis(it), UserPersonalDataWatch.Companion.Gender.fromValue(it[0])) }
            val height = take(6)?.let { TimedValue(millis(it), ByteUtils.bytesToInt(it.copyOfRange(0, 2)).toShort()) }
            val weight = take(8)?.let { TimedValue(millis(it), ByteUtils.bytesToInt(it.copyOfRange(0, 4))) }
            return UserPersonalDataValues(dateOfBirth, gender, height, weight)
        }
    }
}
