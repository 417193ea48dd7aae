/*
 * Screen content callback that calls the fragment's screenContent with the UI state captured at
 * construction, after working out change bits for its two arguments.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import app.onboarding.OnBoardingUiState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker

@OptIn(ExperimentalMaterialApi::class)
class SheetContentLambda(
    private val receiver: UserOnboardingInformationsFragment,
    private val invoked: OnBoardingUiState
) : (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit {
    override fun invoke(
        bottomSheetState: ModalBottomSheetState,
        bottomSheetPicker: MutableState<BottomSheetPicker>,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Unset bit groups are filled in from composer.changed. Bits 1-3 become 4 if
        // bottomSheetState differs from the last composition, else 2; bits 4-6 become 32 or 16 for
        // bottomSheetPicker.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(bottomSheetState)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(bottomSheetPicker)) 32 else 16)
        }
        // If both changed() calls return false, changed = 0 gives dirty 18, and 18 and 0x2db is
        // 18, not 146, so the call runs. changed = 0x80 gives 0x92 = 146, so it can skip.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // dirty = 0x12 shifts to 0x90, giving 0x10 | 0x80 | 0x1048 = 0x10D8.
            val shifted = dirty shl 3
            receiver.screenContent(
                invoked,
                bottomSheetState,
                bottomSheetPicker,
                composer,
                (shifted and 0x70) or 0x1048 or (shifted and 0x380)
            )
        }
    }
}
