/*
 * Applies a country chosen in the bottom sheet. It replaces the view model's knowYourUserUiState
 * with a copy carrying that country, then closes the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ModalBottomSheetState
import app.watch.Country
import kotlinx.coroutines.CoroutineScope as c0_2
import androidx.compose.runtime.MutableState

class ViewState(
    private val fragment: UserOnboardingInformationsFragment,
    private val scope: c0_2,
    private val sheetState: ModalBottomSheetState,
    private val composeNode: MutableState<Any?>
) : (Country) -> Unit {

    override operator fun invoke(
        country: Country
    ) {
        // Only the country field changes; unlike the other sheet callbacks, this one sets no
        // EditedValue marker and does not go through setUiState.
        val knowYourUserUiState = fragment.viewModel.knowYourUserUiState
        val countryNewStateHeightUnitState = knowYourUserUiState.copy(country=country)
        fragment.viewModel.knowYourUserUiState = countryNewStateHeightUnitState
        fragment.dismissSheet(sheetState,composeNode,scope) // Dismiss sheet after the update
    }

}
