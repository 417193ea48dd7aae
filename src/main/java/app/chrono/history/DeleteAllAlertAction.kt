/*
 * Runs the two steps of the chrono history "delete all" flow as one Function0, with kind choosing
 * the step. Invoking kind 1 puts a DeleteAllChrono alert model into uiState, using a title and
 * description from string resources and a kind 0 copy of itself as the confirm action, then
 * launches a coroutine that shows the bottom sheet. Invoking kind 0 runs the callback and then
 * launches CloseAlertSheetAction on the same sheet and alert state.
 */
package app.chrono.history

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import com.tissotwatches.smartwatch.solar.R
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllAlertAction private constructor(
    val kind: Int,
    val uiState: MutableState<Any?>,
    val fragment: ChronoHistoryFragment,
    val scope: CoroutineScope,
    val callback: Function0<Unit>,
    val dialogState: ModalBottomSheetState
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Passing uiState first gives kind 1, the step that fills and opens the alert sheet.
     */
    constructor(
        uiState: MutableState<Any?>,
        fragment: ChronoHistoryFragment,
        scope: CoroutineScope,
        callback: Function0<Unit>,
        dialogState: ModalBottomSheetState
    ) : this(1, uiState, fragment, scope, callback, dialogState)

    /**
     * Passing callback first gives kind 0, the confirm step; invokeAction builds this form as the
     * alert's confirm action.
     */
    constructor(
        callback: Function0<Unit>,
        fragment: ChronoHistoryFragment,
        scope: CoroutineScope,
        dialogState: ModalBottomSheetState,
        uiState: MutableState<Any?>
    ) : this(0, uiState, fragment, scope, callback, dialogState)

    override fun invoke() = invokeAction()

    // kind 0 confirms the deletion, any other kind shows the confirmation alert.
    fun invokeAction() {
        val currentScope = scope
        val currentKind = kind
        val host = fragment
        val alertState = uiState
        val sheetState = dialogState

        when (currentKind) {
            0 -> {
                callback()
                val initialIndex = ChronoHistoryFragment.INITIAL_INDEX
                // The callback has already run by this point, because it is called directly; only
                // the closing of the sheet is launched on the scope.
                currentScope.launch(block = CloseAlertSheetAction(sheetState, alertState, null))
            }
            else -> {
                val title = host.getString(R.string.DalletroHistoryListScreen_AlertBtn_DeleteAll)
                val onConfirm = callback
                val owner = fragment
                val confirmScope = scope
                val confirmSheet = dialogState
                val confirmAlert = uiState
                // The confirm action shares this action's callback, scope, sheet and alert state,
                // so confirming closes the same sheet that this step opened.
                val confirmAction = DeleteAllAlertAction(onConfirm, owner, confirmScope, confirmSheet, confirmAlert)
                val description = owner.getString(R.string.DalletroListScreen_AlertDescription_DeleteAllChrono)

                alertState.value = DeleteAllChrono(title, confirmAction, description)

                // The alert model is set before the launch, so the sheet is shown with the
                // delete-all content already in uiState.
                currentScope.launch { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> DeleteAllSuspendAction(sheetState, null).invoke(this, c) } }
            }
        }
    }
}
