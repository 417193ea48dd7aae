/*
 * Callback that takes the OffOnWithValidation value picked in the sheet, saves it with
 * SaveOffOnValidationSettingAlt and closes the sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OffOnSecondaryHandler(
        private val sheetState: ModalBottomSheetState,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val fragment: CaldaLorFragment,
        private val scope: CoroutineScope,
) : (OffOnWithValidation) -> Unit {
    override fun invoke(offOnWithValidation: OffOnWithValidation) {
        val model = fragment.viewModel()
        // Launched in viewModelScope rather than the composition scope, so the save is tied to the
        // view model's lifetime; hideSheet runs right after the launch and does not wait for the
        // save to finish.
        model.viewModelScope.launch { app.caldalor.SaveOffOnValidationSettingAlt(model, offOnWithValidation)() }
        CaldaLorFragment.hideSheet(sheetState, pickerState, fragment, scope)
    }
}
