package stateupdates

import app.usersettings.UserSettingsUiState
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import java.util.Calendar

/**
 * Puts a height (kind 6) or weight (any other kind) picked in the state's unit into the profile's
 * state, which keeps them in centimetres and kilograms as they are stored: inches times 2.54,
 * pounds divided by 2.205, as the unit listeners convert them for the save.
 */
class MeasureValueReducer(
    private val kind: Int,
    private val value: Float,
) : (UserSettingsUiState) -> UserSettingsUiState {
    override fun invoke(state: UserSettingsUiState): UserSettingsUiState {
        val now = Calendar.getInstance().timeInMillis
        return when (kind) {
            6 -> {
                val centimetres = if (state.heightUnit == HeightUnit.FEET) 2.54f * value else value
                state.copy(personalDetail = state.personalDetail.copy(height = TimedValue(now, centimetres)))
            }
            else -> {
                val kilograms = if (state.weightUnit == WeightUnit.POUNDS) value / 2.205f else value
                state.copy(personalDetail = state.personalDetail.copy(weight = TimedValue(now, kilograms)))
            }
        }
    }
}
