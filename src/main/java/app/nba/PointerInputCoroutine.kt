package app.nba

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ResultListenerLambda

class PointerInputCoroutine(
    private val block: (Offset) -> Unit
) {
    /**
     * block reaches y.d0_2.d only through ResultListenerLambda with kind 1.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        y.d0_2.d(
            scope, ResultListenerLambda(1, block)
        )
    }
}
