package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the profile's bottom sheet on [picker]: the sheet's content follows bottomSheetState, so
 * the picker is chosen first and the sheet shown after.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showPicker(
    sheetState: ModalBottomSheetState,
    bottomSheetState: MutableState<*>,
    picker: UserSettingsFragment.BottomSheetPicker,
) {
    @Suppress("UNCHECKED_CAST")
    (bottomSheetState as MutableState<Any?>).value = picker
    sheetState.show()
}

/** The birthday row's sheet update (see LaunchBirthdayPickerAction). */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun updateSheet(sheetState: ModalBottomSheetState, bottomSheetState: MutableState<*>) =
    showPicker(sheetState, bottomSheetState, UserSettingsFragment.BottomSheetPicker.BIRTHDAY)

/** Height row: opens the height picker, without waiting for the sheet to finish opening. */
@OptIn(ExperimentalMaterialApi::class)
class HeightRowClickAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { showPicker(sheetState, bottomSheetState, UserSettingsFragment.BottomSheetPicker.HEIGHT) }
    }
}

/** Weight row: opens the weight picker, without waiting for the sheet to finish opening. */
@OptIn(ExperimentalMaterialApi::class)
class WeightRowClickAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { showPicker(sheetState, bottomSheetState, UserSettingsFragment.BottomSheetPicker.WEIGHT) }
    }
}

/** Gender row: opens the gender picker, without waiting for the sheet to finish opening. */
@OptIn(ExperimentalMaterialApi::class)
class GenderRowClickAction(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetState: MutableState<*>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { showPicker(sheetState, bottomSheetState, UserSettingsFragment.BottomSheetPicker.GENDER) }
    }
}
