package derivations

import androidx.compose.runtime.State
import app.usersettings.UserSettingsUiState
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view.UserSettingsFragment.BottomSheetPicker

/** What the user-settings picker sheet shows: the picker chosen, over the settings it edits. */
data class PickerUiModel(val picker: BottomSheetPicker, val uiState: UserSettingsUiState)

/** Computes the picker sheet's model (id 8) from the screen's state and the picker chosen. */
class PickerUiModelCalculation(
    private val id: Int,
    private val uiState: State<UserSettingsUiState>,
    private val pickerState: State<BottomSheetPicker>,
) : () -> PickerUiModel {
    override fun invoke(): PickerUiModel = PickerUiModel(pickerState.value, uiState.value)
}
