/*
 * Holds the view model, sheet state, picker state and change flags of one OnboardingContent call
 * so that the same call can be made again. The file-level suppression lets it reach
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker

/** Restarts [OnboardingContent] when its scope is recomposed. */
@OptIn(ExperimentalMaterialApi::class)
class OnBoardingScreenLambda(
    private val viewModel: OnBoardingViewModel,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored; changed or 1 sets bit 0, so changed = 0x10 is passed on as
        // updateChangedFlags(0x11).
        OnboardingScreenKt.OnboardingContent(viewModel, sheetState, picker, composer, updateChangedFlags(changed or 1))
    }
}
