package app.mapping

import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch
import com.fenbetia.tissotble.models.UserPersonalDataWatch

/**
 * Conversions between the app's setting values and the forms the watch stores, for the watch
 * repositories that send them (user personal data, notification switches). Each constant maps to
 * the constant of the same meaning on the other side.
 */

/** The watch form of this gender. */
fun Gender.toWatchGender(): UserPersonalDataWatch.Companion.Gender = when (this) {
    Gender.MALE -> UserPersonalDataWatch.Companion.Gender.MALE
    Gender.FEMALE -> UserPersonalDataWatch.Companion.Gender.FEMALE
    Gender.OTHER -> UserPersonalDataWatch.Companion.Gender.OTHER
}

/** The app's gender for the one the watch reported. */
fun UserPersonalDataWatch.Companion.Gender.toAppGender(): Gender = when (this) {
    UserPersonalDataWatch.Companion.Gender.MALE -> Gender.MALE
    UserPersonalDataWatch.Companion.Gender.FEMALE -> Gender.FEMALE
    UserPersonalDataWatch.Companion.Gender.OTHER -> Gender.OTHER
}

/** The watch's on/off byte model for this switch. */
fun OffOnBoolean.toWatchOffOn(): OffOnDataModelWatch =
    if (remoteValue) OffOnDataModelWatch.ON else OffOnDataModelWatch.OFF
