/*
 * Starts SetNotificationCategoryCoroutine in the given scope, so that a plain click callback can
 * open the notification-category picker without itself suspending.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchNotificationCategoryUpdate(
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            SetNotificationCategoryCoroutine(sheetState, pickerState).invoke()
        }
    }
}
