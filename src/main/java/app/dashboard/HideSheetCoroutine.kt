/*
 * Clears the visibility flag first, then suspends while the modal sheet animates hidden.
 */
package app.dashboard

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class HideSheetCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val flag: MutableState<Boolean>
)
{
    suspend fun run()
    {
		flag.value = false
        sheetState.hide()
	}
}
