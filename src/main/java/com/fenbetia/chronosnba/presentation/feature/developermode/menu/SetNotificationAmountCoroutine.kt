/*
 * Selects the notification-amount picker and then opens the bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class SetNotificationAmountCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // The picker is set before show(), so the sheet already holds the notification-amount
        // content when it opens.
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_AMOUNT
        // shows the bottom sheet
        sheetState.show()
    }
}
