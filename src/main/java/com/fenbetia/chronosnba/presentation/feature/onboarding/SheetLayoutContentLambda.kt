/*
 * Sheet layout body that runs the captured sheetContent callback with the sheet state, picker
 * state and scope captured at construction, unless the composer lets it skip.
 */
package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class SheetLayoutContentLambda(
    private val sheetContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit,
    private val sheetState: ModalBottomSheetState,
    private val picker: MutableState<BottomSheetPicker>,
    private val coroutineScope: CoroutineScope,
    private val changed: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // Skips only when bit 4 of flags is set and bits 0 and 6 are clear: 0x10 can skip, while
        // 0x11 and 0x50 always run.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 1-3 of the captured changed move to bits 10-12, and 0x208 is always set:
            // changed = 0x2 gives 0x400 | 0x208 = 0x608.
            sheetContent.invoke(sheetState, picker, coroutineScope, composer, ((changed shl 9) and 0x1c00) or 0x208)
        }
    }
}
