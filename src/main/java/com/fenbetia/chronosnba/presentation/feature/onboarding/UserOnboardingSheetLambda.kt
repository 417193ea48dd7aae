/*
 * Captures the sheet and screen content callbacks passed to the fragment's bottomSheetLayout so
 * the Compose runtime can repeat that call; only the sheet callback's type takes a CoroutineScope.
 * The file-level suppression is for the internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbetia.chronosnba.presentation.feature.onboarding

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.onboarding.UserOnboardingInformationsFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope

/** Restarts the fragment's bottom sheet layout when its scope is recomposed. */
@OptIn(ExperimentalMaterialApi::class)
class UserOnboardingSheetLambda(
    private val fragment: UserOnboardingInformationsFragment,
    private val sheetContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, CoroutineScope, Composer, Int) -> Unit,
    private val screenContent: (ModalBottomSheetState, MutableState<BottomSheetPicker>, Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored; bit 0 of changed is set, so changed = 0x4 becomes
        // updateChangedFlags(0x5).
        fragment.bottomSheetLayout(sheetContent, screenContent, composer, updateChangedFlags(changed or 1))
    }
}
