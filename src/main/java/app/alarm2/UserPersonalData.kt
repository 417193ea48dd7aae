package app.alarm2

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import java.time.LocalDate

/**
 * The user's body data, each value with the time it was set. All four are required.
 */
data class UserPersonalData(
    @JvmField val height: TimedValue<Float>,
    @JvmField val weight: TimedValue<Float>,
    @JvmField val gender: TimedValue<Gender>,
    @JvmField val birthday: TimedValue<LocalDate>,
) {
    companion object {
        /** Copies the data; a set mask bit keeps the original value of that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(userPersonalData: UserPersonalData, height: TimedValue<Float>?, weight: TimedValue<Float>?, gender: TimedValue<Gender>?, birthday: TimedValue<LocalDate>?, mask: Int): UserPersonalData =
            UserPersonalData(
                (if ((mask and 1) != 0) userPersonalData.height else height)!!,
                (if ((mask and 2) != 0) userPersonalData.weight else weight)!!,
                (if ((mask and 4) != 0) userPersonalData.gender else gender)!!,
                (if ((mask and 8) != 0) userPersonalData.birthday else birthday)!!,
            )
    }
}
