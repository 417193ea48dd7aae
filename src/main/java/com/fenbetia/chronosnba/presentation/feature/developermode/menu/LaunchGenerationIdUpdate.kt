package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.k4_2
import app.compose.ComposeNode2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchGenerationIdUpdate(
    private val sheetState: k4_2,
    private val pickerState: ComposeNode2,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Returns at once because the suspending show runs inside the launched coroutine and is
     * cancelled with the scope.
     */
    override fun invoke() {
        scope.launch {
            SetGenerationIdCoroutine(sheetState, pickerState).invoke()
        }
    }
}
