package app.compose.lambdas

import app.alarm2.UnitSettings
import app.alarm2.UserPersonalData
import app.usersettings.UserSettingsUiState
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

/**
 * Puts a changed setting [value] into the user settings' state: kind 6 the personal data, kind 7
 * the height and weight units of the unit settings, any other kind the date format.
 */
class UiStateMapper(
    private val value: Any?,
    private val kind: Int,
) : (UserSettingsUiState) -> UserSettingsUiState {
    override fun invoke(state: UserSettingsUiState): UserSettingsUiState = when (kind) {
        6 -> state.copy(personalDetail = value as UserPersonalData)
        7 -> {
            val units = value as UnitSettings
            state.copy(heightUnit = units.heightUnit.value as HeightUnit, weightUnit = units.weightUnit.value as WeightUnit)
        }
        else -> state.copy(dateFormat = value as DateFormat)
    }
}
