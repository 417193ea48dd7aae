package app.usersettings;

import app.alarm2.User;
import app.alarm2.UserPersonalData;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit;
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserNameFieldStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state for the user settings screen. The constructor checks only the units, name
 * statuses and dateFormat for null, but copy$default and hashCode also require user and
 * personalDetail to be non-null.
 */
public final class UserSettingsUiState {
    public final User user;
    public final UserPersonalData personalDetail;
    public final HeightUnit heightUnit;
    public final WeightUnit weightUnit;
    public final UserNameFieldStatus firstNameStatus;
    public final UserNameFieldStatus lastNameStatus;
    public final boolean shouldShowFileTooLargeErrorDialog;
    /**
     * Holds a hash of the image bytes rather than the bytes. Equality compares only this number,
     * so two different images with the same hash count as the same state.
     */
    public final Integer imageByteArrayHashCode;
    public final DateFormat dateFormat;
    public final String avatarPath;

    public UserSettingsUiState(User user, UserPersonalData personalDetail, HeightUnit heightUnit, WeightUnit weightUnit, UserNameFieldStatus firstNameStatus, UserNameFieldStatus lastNameStatus, boolean shouldShowFileTooLargeErrorDialog, Integer imageByteArrayHashCode, DateFormat dateFormat, String avatarPath) {
        Intrinsics.checkNotNullParameter(heightUnit, "heightUnit");
        Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
        Intrinsics.checkNotNullParameter(firstNameStatus, "firstNameStatus");
        Intrinsics.checkNotNullParameter(lastNameStatus, "lastNameStatus");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.user = user;
        this.personalDetail = personalDetail;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        this.firstNameStatus = firstNameStatus;
        this.lastNameStatus = lastNameStatus;
        this.shouldShowFileTooLargeErrorDialog = shouldShowFileTooLargeErrorDialog;
        this.imageByteArrayHashCode = imageByteArrayHashCode;
        this.dateFormat = dateFormat;
        this.avatarPath = avatarPath;
    }

    /**
     * Each set bit in mask keeps that field from state; a clear bit takes the argument. Bits
     * follow field order: 1 user, 2 personalDetail, 4 heightUnit, 8 weightUnit, 16
     * firstNameStatus, 32 lastNameStatus, 64 dialog flag, 128 image hash, 256 dateFormat, 512
     * avatarPath. For example, 1023 copies every field from state, and 1022 replaces only user.
     */
    public static UserSettingsUiState copy$default(UserSettingsUiState state, User user, UserPersonalData personalDetail, HeightUnit heightUnit, WeightUnit weightUnit, UserNameFieldStatus firstNameStatus, UserNameFieldStatus lastNameStatus, boolean shouldShowFileTooLargeErrorDialog, Integer imageByteArrayHashCode, DateFormat dateFormat, String avatarPath, int mask) {
        User newUser;
        Integer newImageByteArrayHashCode;
        if ((mask & 1) != 0) {
            newUser = state.user;
        } else {
            newUser = user;
        }
        UserPersonalData newPersonalDetail;
        if ((mask & 2) != 0) {
            newPersonalDetail = state.personalDetail;
        } else {
            newPersonalDetail = personalDetail;
        }
        HeightUnit newHeightUnit;
        if ((mask & 4) != 0) {
            newHeightUnit = state.heightUnit;
        } else {
            newHeightUnit = heightUnit;
        }
        WeightUnit newWeightUnit;
        if ((mask & 8) != 0) {
            newWeightUnit = state.weightUnit;
        } else {
            newWeightUnit = weightUnit;
        }
        UserNameFieldStatus newFirstNameStatus;
        if ((mask & 16) != 0) {
            newFirstNameStatus = state.firstNameStatus;
        } else {
            newFirstNameStatus = firstNameStatus;
        }
        UserNameFieldStatus newLastNameStatus;
        if ((mask & 32) != 0) {
            newLastNameStatus = state.lastNameStatus;
        } else {
            newLastNameStatus = lastNameStatus;
        }
        boolean newShouldShowFileTooLargeErrorDialog;
        if ((mask & 64) != 0) {
            newShouldShowFileTooLargeErrorDialog = state.shouldShowFileTooLargeErrorDialog;
        } else {
            newShouldShowFileTooLargeErrorDialog = shouldShowFileTooLargeErrorDialog;
        }
        if ((mask & 128) != 0) {
            newImageByteArrayHashCode = state.imageByteArrayHashCode;
        } else {
            newImageByteArrayHashCode = imageByteArrayHashCode;
        }
        DateFormat newDateFormat;
        if ((mask & 256) != 0) {
            newDateFormat = state.dateFormat;
        } else {
            newDateFormat = dateFormat;
        }
        String newAvatarPath;
        if ((mask & 512) != 0) {
            newAvatarPath = state.avatarPath;
        } else {
            newAvatarPath = avatarPath;
        }
        // Dereferences state so that a null state fails here even when mask is 0 and no field was
        // read from it.
        state.getClass();
        // After merging, user and personalDetail must be non-null, which is stricter than the
        // constructor. The image hash and avatarPath may stay null.
        Intrinsics.checkNotNullParameter(newUser, "user");
        Intrinsics.checkNotNullParameter(newPersonalDetail, "personalDetail");
        Intrinsics.checkNotNullParameter(newHeightUnit, "heightUnit");
        Intrinsics.checkNotNullParameter(newWeightUnit, "weightUnit");
        Intrinsics.checkNotNullParameter(newFirstNameStatus, "firstNameStatus");
        Intrinsics.checkNotNullParameter(newLastNameStatus, "lastNameStatus");
        Intrinsics.checkNotNullParameter(newDateFormat, "dateFormat");
        return new UserSettingsUiState(newUser, newPersonalDetail, newHeightUnit, newWeightUnit, newFirstNameStatus, newLastNameStatus, newShouldShowFileTooLargeErrorDialog, newImageByteArrayHashCode, newDateFormat, newAvatarPath);
    }

    /**
     * Enum fields are compared by identity. The others use areEqual, which treats two nulls as
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingsUiState)) {
            return false;
        }
        UserSettingsUiState userSettingsUiState = (UserSettingsUiState) obj;
        if (!Intrinsics.areEqual(this.user, userSettingsUiState.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalDetail, userSettingsUiState.personalDetail)) {
            return false;
        }
        if (this.heightUnit != userSettingsUiState.heightUnit) {
            return false;
        }
        if (this.weightUnit != userSettingsUiState.weightUnit) {
            return false;
        }
        if (this.firstNameStatus != userSettingsUiState.firstNameStatus) {
            return false;
        }
        if (this.lastNameStatus != userSettingsUiState.lastNameStatus) {
            return false;
        }
        if (this.shouldShowFileTooLargeErrorDialog != userSettingsUiState.shouldShowFileTooLargeErrorDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageByteArrayHashCode, userSettingsUiState.imageByteArrayHashCode)) {
            return false;
        }
        if (this.dateFormat != userSettingsUiState.dateFormat) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarPath, userSettingsUiState.avatarPath)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserSettingUiState(user=");
        sb.append(this.user);
        sb.append(", personalDetail=");
        sb.append(this.personalDetail);
        sb.append(", heightUnit=");
        sb.append(this.heightUnit);
        sb.append(", weightUnit=");
        sb.append(this.weightUnit);
        sb.append(", firstNameStatus=");
        sb.append(this.firstNameStatus);
        sb.append(", lastNameStatus=");
        sb.append(this.lastNameStatus);
        sb.append(", shouldShowFileTooLargeErrorDialog=");
        sb.append(this.shouldShowFileTooLargeErrorDialog);
        sb.append(", imageByteArrayHashCode=");
        sb.append(this.imageByteArrayHashCode);
        sb.append(", dateFormat=");
        sb.append(this.dateFormat);
        sb.append(", avatarPath=");
        sb.append(this.avatarPath);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Uses the same fields as equals, so states that are equal always get the same hash. Each step
     * multiplies by 31. user and personalDetail are dereferenced directly and throw if null.
     */
    public final int hashCode() {
        int result = this.user.hashCode() * 31;
        result = (this.personalDetail.hashCode() + result) * 31;
        result = (this.heightUnit.hashCode() + result) * 31;
        result = (this.weightUnit.hashCode() + result) * 31;
        result = (this.firstNameStatus.hashCode() + result) * 31;
        result = (this.lastNameStatus.hashCode() + result) * 31;
        // true adds 1 and false adds 0 before the multiply.
        result = (result + (this.shouldShowFileTooLargeErrorDialog ? 1 : 0)) * 31;
        // A null image hash or avatarPath adds 0, so null and a value hashing to 0 land on the
        // same result.
        result = (result + (this.imageByteArrayHashCode == null ? 0 : this.imageByteArrayHashCode.hashCode())) * 31;
        result = (this.dateFormat.hashCode() + result) * 31;
        return result + (this.avatarPath != null ? this.avatarPath.hashCode() : 0);
    }
}
