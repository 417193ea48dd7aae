package animation

import app.alarm2.User
import app.alarm2.UserPersonalData
import app.usersettings.UserSettingsUiState
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

/**
 * The user settings as loaded (kind 13): the user, the personal data and the height and weight
 * units read from their stored settings, put into the screen's state at once.
 */
class ActionLambda(
    private val user: User,
    private val personalDetail: UserPersonalData,
    private val heightUnit: TimedValue<*>,
    private val weightUnit: TimedValue<*>,
    private val kind: Int,
) : (UserSettingsUiState) -> UserSettingsUiState {
    override fun invoke(state: UserSettingsUiState): UserSettingsUiState = state.copy(
        user = user,
        personalDetail = personalDetail,
        heightUnit = heightUnit.value as HeightUnit,
        weightUnit = weightUnit.value as WeightUnit,
    )
}
