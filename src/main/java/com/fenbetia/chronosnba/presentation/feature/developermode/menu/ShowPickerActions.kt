package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the bottom sheet on [picker]: the picker is chosen first, so the sheet shows it. */
class ShowPickerCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val picker: DeveloperMenuFragment.BottomSheetPicker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialogState.value = picker
        sheetState.show()
    }
}

/** The generation id row's tap: opens the generation id picker. */
class ShowGenerationIdPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = ShowPickerCoroutine(sheetState, dialogState, DeveloperMenuFragment.BottomSheetPicker.GENERATION_ID))
    }
}

/** The notification category row's tap: opens the category picker. */
class ShowNotificationCategoryPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = ShowPickerCoroutine(sheetState, dialogState, DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_CATEGORY))
    }
}

/** The number of notifications row's tap: opens the amount picker. */
class ShowNotificationAmountPickerAction(
    private val sheetState: ModalBottomSheetState,
    private val dialogState: MutableState<DeveloperMenuFragment.BottomSheetPicker?>,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = ShowPickerCoroutine(sheetState, dialogState, DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_AMOUNT))
    }
}
