/*
 * Applies a height chosen in the bottom sheet. After closing the sheet it updates the state twice,
 * in order: first the unit together with the HEIGHT edited marker, then the value, which it
 * converts when the unit is FEET. The profile receives the unit and a target height scaled by 10,
 * while the UI state keeps the unscaled converted value.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ResultSource(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>
) : (Float, HeightUnit) -> Unit {

    override operator fun invoke(
        height: Float,
        heightUnit: HeightUnit
    ) {
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet first

        val uiState = fragment.viewModel.uiState
        // Adds HEIGHT only when it is absent, so the list never gains a duplicate marker.
        val heightValueEdit = uiState.valueEdited.toMutableList().also {
            if (!it.contains(EditedValue.HEIGHT)) {
                it.add(EditedValue.HEIGHT)
            }
        }
        this.fragment.viewModel.userProfile.heightUnit = heightUnit
        val newStateHeightUnitState = uiState.copy(heightUnit = heightUnit, valueEdited=heightValueEdit)

        this.fragment.viewModel.setUiState(newStateHeightUnitState)

        // Reads the state again after the unit update. The FEET test below checks this state's
        // heightUnit rather than the heightUnit argument.
        val localUiState = fragment.viewModel.uiState
        val heightEdited = localUiState.valueEdited.toMutableList().also {
            if (!it.contains(EditedValue.HEIGHT)) {
                it.add(EditedValue.HEIGHT)
            }
        }
        val height = if(localUiState.heightUnit == HeightUnit.FEET) {
            height * 2.54f
        } else {
            height
        }
        // For example, 70 in FEET becomes 70 × 2.54 = 177.8 in the UI state and 1778 here.
        val finalHeight = height * 10f
        this.fragment.viewModel.userProfile.targetHeight = finalHeight

        val newStateHeightState = localUiState.copy(valueEdited=heightEdited, height=height)

        this.fragment.viewModel.setUiState(newStateHeightState)
    }

}
