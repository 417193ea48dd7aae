/*
 * Picks which picker composable to show from an integer code, and passes it the typed selection
 * callback and the dismiss callback.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import androidx.compose.runtime.Composable
import screens.EndAfterPicker
import screens.ForceGameOverPicker
import screens.StartAfterPicker

internal class FakeNbaActionWrapper<T>(
    private val onEvent: (T) -> Unit,
    private val onDismiss: () -> Unit,
    payload: Int,
    defaultPayload: Int,
    private val actionPayload: Int,
) {
    @Composable
    fun ActionContent() {
        // 0 shows the end-after picker and 1 the start-after picker; every other value, negatives
        // included, shows the force-game-over picker.
        when (actionPayload) {
            0 -> {
                // The cast is unchecked, so T must be EndAfter when actionPayload is 0, StartAfter
                // when it is 1, and ForceGameOver otherwise.
                @Suppress("UNCHECKED_CAST")
                val callback = onEvent as ((EndAfter) -> Unit)
                EndAfterPicker(
                    onEndAfterSelected = callback,
                    onDismiss = onDismiss,
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = onEvent as ((StartAfter) -> Unit)
                StartAfterPicker(
                    onStartAfterSelected = callback,
                    onDismiss = onDismiss,
                )
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = onEvent as ((ForceGameOver) -> Unit)
                ForceGameOverPicker(
                    onEvent = callback,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
