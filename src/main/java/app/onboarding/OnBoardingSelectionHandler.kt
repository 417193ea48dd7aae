/*
 * Serves as a one-argument callback whose untyped value is cast according to kind, so a value of
 * the wrong type throws ClassCastException.
 */
package app.onboarding

import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails.GenderPick

/**
 * Kind 0 forwards a picked number to the view model; any other kind handles a gender pick.
 */
class OnBoardingSelectionHandler(
    val viewModel: OnBoardingViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Any Number is accepted and truncated by toInt, so 72.9 becomes 72.
            0 -> viewModel.onValueSelected((value as Number).toInt())
            else -> {
                val picked = (value as GenderPick).toGender()
                viewModel.gender = picked
                val updated = viewModel.uiState.valueEdited.toMutableList()
                // GENDER stays in the edited list at most once, however often a gender is picked.
                if (!updated.contains(EditedValue.GENDER)) {
                    updated.add(EditedValue.GENDER)
                }
                viewModel.mutableEvents.gender = picked.toBE()
                // The view model's gender, the profile field (in the form toBE returns) and a
                // copied UI state all receive the same pick.
                viewModel.setUiState(viewModel.uiState.copy(gender = picked, valueEdited = updated))
            }
        }
    }
}
