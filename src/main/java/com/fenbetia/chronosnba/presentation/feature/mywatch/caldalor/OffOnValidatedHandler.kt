/*
 * Callback that takes the OffOnWithValidation value picked in the sheet, saves it with
 * SaveOffOnValidationSetting and closes the sheet; it differs from OffOnSecondaryHandler only in
 * which saver it uses.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorFragment.BottomSheetPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OffOnValidatedHandler(
        private val sheetState: ModalBottomSheetState,
        private val pickerState: MutableState<BottomSheetPicker>,
        private val fragment: CaldaLorFragment,
        private val scope: CoroutineScope,
) : (OffOnWithValidation) -> Unit {
    override fun invoke(offOnWithValidation: OffOnWithValidation) {
        val model = fragment.viewModel()
        // The save runs in viewModelScope and is not awaited, so the sheet starts closing before
        // the new value is stored.
        model.viewModelScope.launch { app.caldalor.SaveOffOnValidationSetting(model, offOnWithValidation)() }
        CaldaLorFragment.hideSheet(sheetState, pickerState, fragment, scope)
    }
}
