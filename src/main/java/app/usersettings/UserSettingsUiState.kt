/*
 * Holds the user settings screen's state as one value whose ten fields are read directly from Java
 * through @JvmField. A change never edits a state in place: callers build a new state through the
 * data class constructor or the static copy below. The copy takes each field either from the old
 * state or from a new argument, as a bit mask chooses.
 */
package app.usersettings

import app.alarm2.User
import app.alarm2.UserPersonalData
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus

/**
 * Immutable UI state for the user settings screen. Every field but the image hash and avatarPath
 * must be non-null.
 */
data class UserSettingsUiState(
    @JvmField val user: User,
    @JvmField val personalDetail: UserPersonalData,
    @JvmField val heightUnit: HeightUnit,
    @JvmField val weightUnit: WeightUnit,
    @JvmField val firstNameStatus: UserNameFieldStatus,
    @JvmField val lastNameStatus: UserNameFieldStatus,
    @JvmField val shouldShowFileTooLargeErrorDialog: Boolean,
    @JvmField val imageByteArrayHashCode: Int?,
    @JvmField val dateFormat: DateFormat,
    @JvmField val avatarPath: String?,
) {
    companion object {
        /**
         * A set mask bit keeps the state's field, and a cleared bit takes the argument. The bits
         * map to fields in declaration order: user 1, personalDetail 2, and so on up to avatarPath
         * 512. For example, mask 959 (1023 minus 64) replaces only
         * shouldShowFileTooLargeErrorDialog. If a cleared bit meets a null argument for a non-null
         * field, the !! throws NullPointerException.
         */
        @JvmStatic
        fun copy(state: UserSettingsUiState, user: User?, personalDetail: UserPersonalData?, heightUnit: HeightUnit?, weightUnit: WeightUnit?, firstNameStatus: UserNameFieldStatus?, lastNameStatus: UserNameFieldStatus?, shouldShowFileTooLargeErrorDialog: Boolean, imageByteArrayHashCode: Int?, dateFormat: DateFormat?, avatarPath: String?, mask: Int): UserSettingsUiState =
            UserSettingsUiState(
                (if ((mask and 1) != 0) state.user else user)!!,
                (if ((mask and 2) != 0) state.personalDetail else personalDetail)!!,
                (if ((mask and 4) != 0) state.heightUnit else heightUnit)!!,
                (if ((mask and 8) != 0) state.weightUnit else weightUnit)!!,
                (if ((mask and 16) != 0) state.firstNameStatus else firstNameStatus)!!,
                (if ((mask and 32) != 0) state.lastNameStatus else lastNameStatus)!!,
                if ((mask and 64) != 0) state.shouldShowFileTooLargeErrorDialog else shouldShowFileTooLargeErrorDialog,
                if ((mask and 128) != 0) state.imageByteArrayHashCode else imageByteArrayHashCode,
                (if ((mask and 256) != 0) state.dateFormat else dateFormat)!!,
                if ((mask and 512) != 0) state.avatarPath else avatarPath,
            )
    }
}
