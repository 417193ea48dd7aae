/*
 * Captures one call of the fragment's screenContent, with its onboarding UI state, sheet state and
 * picker state, so the Compose runtime can make the same call again. The file-level suppression
 * lets it use the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.OnBoardingUiState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker

/** Restarts the fragment's screen content when its scope is recomposed. */
@OptIn(ExperimentalMaterialApi::class)
class SheetContentComposable(
    private val fragment: UserOnboardingInformationsFragment,
    private val adaptiveState: OnBoardingUiState,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored; bit 0 of changed is set first, so changed = 0x6 becomes
        // updateChangedFlags(0x7).
        fragment.screenContent(adaptiveState, sheetState, picker, composer, updateChangedFlags(changed or 1))
    }
}
