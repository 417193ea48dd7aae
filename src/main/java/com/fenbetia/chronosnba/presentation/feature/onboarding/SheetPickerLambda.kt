/*
 * Content body that runs the captured four-argument content callback with the sheet and picker
 * states captured at construction, unless the composer lets it skip.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker

@OptIn(ExperimentalMaterialApi::class)
class SheetPickerLambda(
    private val content: (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when bit 1 is set and bits 0 and 3 are clear: 0x2 can skip, while 0x3 and 0xA
        // always run.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 4-6 of changed move to bits 7-9, with 8 always set: changed = 0x10 gives 0x80 |
            // 8 = 0x88.
            content.invoke(sheetState, picker, composer, ((changed shl 3) and 0x380) or 8)
        }
    }
}
