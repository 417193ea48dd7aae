/*
 * Click action for the birthday row: invoking it launches a coroutine in the given scope that runs
 * updateSheet with the modal sheet state and the sheet-content holder.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class LaunchBirthdayPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<*>,
    private val scope: CoroutineScope
) : Function0<Unit> {

    override fun invoke() {
        // The call returns at once; updateSheet runs later inside the launched coroutine.
        scope.launch { updateSheet(sheetState, bottomSheetState) }
    }

}
