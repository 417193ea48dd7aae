package app.usersettings

import app.alarm2.User
import app.alarm2.UserPersonalData
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus

/**
 * copy as a Kotlin data class would offer it for the Java value class UserSettingsUiState: every
 * value left out keeps its current one.
 */
fun UserSettingsUiState.copy(
    user: User = this.user,
    personalDetail: UserPersonalData = this.personalDetail,
    heightUnit: HeightUnit = this.heightUnit,
    weightUnit: WeightUnit = this.weightUnit,
    firstNameStatus: UserNameFieldStatus = this.firstNameStatus,
    lastNameStatus: UserNameFieldStatus = this.lastNameStatus,
    shouldShowFileTooLargeErrorDialog: Boolean = this.shouldShowFileTooLargeErrorDialog,
    imageByteArrayHashCode: Int? = this.imageByteArrayHashCode,
    dateFormat: DateFormat = this.dateFormat,
    avatarPath: String? = this.avatarPath,
): UserSettingsUiState = UserSettingsUiState(
    user, personalDetail, heightUnit, weightUnit, firstNameStatus, lastNameStatus,
    shouldShowFileTooLargeErrorDialog, imageByteArrayHashCode, dateFormat, avatarPath,
)

/** copy of the Java value class User with new names; the other fields keep their values. */
fun User.copy(
    firstName: String? = this.firstName,
    lastName: String? = this.lastName,
): User = User(firstName, lastName, email, phoneNumber, isHuaweiLogin)
