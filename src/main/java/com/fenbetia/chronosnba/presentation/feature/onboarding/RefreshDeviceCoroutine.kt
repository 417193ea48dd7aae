/*
 * Applies a weight chosen in the bottom sheet. After closing the sheet it updates the state twice,
 * in order: first the unit together with the WEIGHT edited marker, then the value, which it
 * converts when the unit is POUNDS. The profile receives the unit and a target weight scaled by
 * 1000, while the UI state keeps the unscaled converted value.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class RefreshDeviceCoroutine(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>
) : (Float, WeightUnit) -> Unit {

    override operator fun invoke(
        weight: Float,
        weightUnit: WeightUnit
    ) {
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet first

        val uiState = fragment.viewModel.uiState
        // Adds WEIGHT only when it is absent, so the list never gains a duplicate marker.
        val heightValueEdit = uiState.valueEdited.toMutableList().also {
            if (!it.contains(EditedValue.WEIGHT)) {
                it.add(EditedValue.WEIGHT)
            }
        }
        this.fragment.viewModel.userProfile.weightUnit = weightUnit
        val newStateHeightUnitState = uiState.copy(weightUnit = weightUnit, valueEdited=heightValueEdit)

        this.fragment.viewModel.setUiState(newStateHeightUnitState)

        // Reads the state again after the unit update. The POUNDS test below checks this state's
        // weightUnit rather than the weightUnit argument.
        val localUiState = fragment.viewModel.uiState
        val weightEdited = localUiState.valueEdited.toMutableList().also {
            if (!it.contains(EditedValue.WEIGHT)) {
                it.add(EditedValue.WEIGHT)
            }
        }
        val weight = if(localUiState.weightUnit == WeightUnit.POUNDS) {
            weight / 2.205f
        } else {
            weight
        }
        // For example, 154 in POUNDS becomes 154 / 2.205 ≈ 69.84 in the UI state and about 69841
        // here.
        val finalWeight = weight * 1000f
        this.fragment.viewModel.userProfile.targetWeight = finalWeight

        val newStateWeightState = localUiState.copy(valueEdited=weightEdited, weight=weight)

        this.fragment.viewModel.setUiState(newStateWeightState)

    }

}
