/*
 * Lambda that stores the arguments of ActivitySection and, when invoked with a composer, calls
 * ActivitySection again with them. It sets the lowest bit of changedFlags and passes the result
 * through SheetDefaults.updateChangedFlags.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composeruntime.SheetDefaults
import kotlinx.coroutines.CoroutineScope

class SectionContentWrapper(
    val changedFlags: Int,
    val scaffoldState: ModalBottomSheetState,
    val filterState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    val fragment: DeveloperMenuFragment,
    val uiState: DeveloperMenuUIState,
    val coroutineScope: CoroutineScope
) : Function2<Any, Any?, Unit> {
    override fun invoke(composer: Any, flags: Any?) {
        (flags as Number).toInt()
        DeveloperMenuFragment.ActivitySection(SheetDefaults.updateChangedFlags(changedFlags or 1), scaffoldState, composer as Composer, filterState, fragment, uiState, coroutineScope)
    }
}
