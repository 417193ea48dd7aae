package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.k4_2
import app.compose.ComposeNode2

class SetNotificationAmountCoroutine(
    private val sheetState: k4_2,
    private val pickerState: ComposeNode2,
) {
    /**
     * The picker is set before the show call, so the sheet opens on NOTIFICATION_AMOUNT.
     */
    suspend operator fun invoke() {
        pickerState.value = DeveloperMenuFragment.BottomSheetPicker.NOTIFICATION_AMOUNT
        // shows the bottom sheet
        sheetState.e()
    }
}
