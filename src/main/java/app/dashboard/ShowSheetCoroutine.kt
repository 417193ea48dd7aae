/*
 * Opens the modal sheet and sets the visible flag only after show returns, so a cancelled show
 * leaves the flag unchanged.
 */
package app.dashboard

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class ShowSheetCoroutine(private val sheetState: ModalBottomSheetState, private val visibleState: MutableState<Boolean>)
{
    suspend fun run()
    {
		sheetState.show()
        visibleState.value = true
	}
}
