/*
 * Builds a new settings UI state holding the field status for a validated name value.
 */
package app.usersettings

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import validation.validate

internal class SettingsStateUpdater(
    private val viewModel: UserSettingsViewModel,
    private val value: String,
    private val branch: Int,
) : (UserSettingsUiState) -> UserSettingsUiState {

    override fun invoke(state: UserSettingsUiState): UserSettingsUiState {
        // Branch 0 sets the first-name status. Any other branch, negative ones included, sets the
        // last-name status.
        return when (branch) {
            0 -> state.copy(firstNameStatus = viewModel.toFieldStatus(validate(value)))
            else -> state.copy(lastNameStatus = viewModel.toFieldStatus(validate(value)))
        }
    }
}
