/*
 * Applies a new height and unit from the picker. After closing the sheet it switches the unit in
 * the UI state and saves the unit in the background. It then logs the old and new heights, saves
 * the converted height, and last writes the unconverted height into the state. The unit save goes
 * through launchWithContext, while the value save uses viewModelScope.launch; both run on
 * ioDispatcher.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import app.usersettings.SaveUnitValueAction
import app.usersettings.SaveHeightUnitAction
import app.usersettings.SwitchableLambda
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import numbers.Rounding
import stateupdates.MeasureValueReducer
import kotlin.jvm.functions.Function2

class HeightUnitChangeListener(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function2<Float, HeightUnit, Unit> {
    override fun invoke(height: Float, unit: HeightUnit) {
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
        val viewModel: UserSettingsViewModel = fragment.viewModel
        viewModel.updateState { SwitchableLambda(unit, 0).updateSettings(this) }
        BaseViewModel.launchWithContext(viewModel, viewModel.ioDispatcher, SaveHeightUnitAction(viewModel, unit) as (Any?, Any?) -> Any?)
        val viewModel2: UserSettingsViewModel = fragment.viewModel
        // With FEET the value is multiplied by 2.54 before logging and saving, so 70 becomes
        // 177.8; any other unit passes through unchanged.
        val heightParam = if (unit === HeightUnit.FEET) 2.54f * height else height
        // This is read before the final updateState, so old_value is the height held before this
        // change; both logged values are rounded by Rounding.toRoundedInt.
        val oldHeight = Rounding.toRoundedInt(viewModel2.uiState.value.personalDetail.height.value.toFloat())
        viewModel2.photoPicker.logEvent(
            "height_updated",
            mapOf(Pair("old_value", oldHeight), Pair("new_value", Rounding.toRoundedInt(heightParam)))
        )
        viewModel2.viewModelScope.launch(viewModel2.ioDispatcher, block = SaveUnitValueAction(viewModel2, heightParam))
        viewModel2.updateState(MeasureValueReducer(6, height))
    }
}
