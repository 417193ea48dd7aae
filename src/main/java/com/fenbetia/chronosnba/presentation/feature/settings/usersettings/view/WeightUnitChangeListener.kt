/*
 * Applies a new weight and unit from the picker. After closing the sheet it switches the unit in
 * the UI state and saves the unit in the background. It then logs the old and new weights, starts
 * SyncWatchClockJob with the converted weight, and last writes the unconverted weight into the
 * state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.base.BaseViewModel
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import app.usersettings.SyncWatchClockJob
import app.usersettings.SaveWeightUnitAction
import app.usersettings.SwitchableLambda
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import numbers.Rounding
import stateupdates.MeasureValueReducer
import kotlin.jvm.functions.Function2

class WeightUnitChangeListener(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function2<Float, WeightUnit, Unit> {
    override fun invoke(weight: Float, unit: WeightUnit) {
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
        val viewModel: UserSettingsViewModel = fragment.viewModel
        viewModel.updateState { SwitchableLambda(unit, 2).updateSettings(this) }
        BaseViewModel.launchWithContext(viewModel, viewModel.ioDispatcher, SaveWeightUnitAction(viewModel, unit) as (Any?, Any?) -> Any?)
        val viewModel2: UserSettingsViewModel = fragment.viewModel
        // With POUNDS the value is divided by 2.205 before logging and the job, so 154.35 becomes
        // 70; any other unit passes through unchanged.
        val weightParam = if (unit === WeightUnit.POUNDS) weight / 2.205f else weight
        // This is read before the final updateState, so old_value is the weight shown before this
        // change; both logged values are rounded by Rounding.toRoundedInt.
        val oldWeight = Rounding.toRoundedInt(viewModel2.uiState.value.personalDetail.weight.value.toFloat())
        viewModel2.photoPicker.logEvent(
            "weight_updated",
            mapOf(Pair("old_value", oldWeight), Pair("new_value", Rounding.toRoundedInt(weightParam)))
        )
        // The job is wrapped in a lambda that invokes it, and it runs on ioDispatcher in
        // viewModelScope without blocking this call.
        viewModel2.viewModelScope.launch(viewModel2.ioDispatcher, block = { SyncWatchClockJob(viewModel2, weightParam)() })
        viewModel2.updateState(MeasureValueReducer(7, weight))
    }
}
