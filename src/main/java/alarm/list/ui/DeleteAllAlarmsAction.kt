/*
 * Drives a two-step delete-all confirmation. The constructor that takes showDialog first builds
 * the prompt action, and the one that takes onConfirm first builds the confirm action. Invoking
 * the prompt puts a DeleteAllAlarm with a localized title, a message and a confirm action into
 * showDialog, then launches a coroutine that shows the bottom sheet. Invoking the confirm action
 * runs onConfirm, then launches ResetStateCoroutine with the same sheet and dialog state.
 */
package alarm.list.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteAllAlarmsAction private constructor(
    private val variant: Int,
    private val showDialog: MutableState<AlarmListAction>,
    private val fragment: AlarmListFragment,
    private val scope: CoroutineScope,
    private val onConfirm: () -> Unit,
    private val dialogState: ModalBottomSheetState
) : () -> Unit {
    constructor(
        showDialog: MutableState<AlarmListAction>,
        fragment: AlarmListFragment,
        scope: CoroutineScope,
        onConfirm: () -> Unit,
        dialogState: ModalBottomSheetState
    ) : this(1, showDialog, fragment, scope, onConfirm, dialogState)

    constructor(
        onConfirm: () -> Unit,
        fragment: AlarmListFragment,
        scope: CoroutineScope,
        dialogState: ModalBottomSheetState,
        showDialog: MutableState<AlarmListAction>
    ) : this(0, showDialog, fragment, scope, onConfirm, dialogState)

    override fun invoke() {
        // Variant 0 is the confirm behaviour; any other value, here only 1, is the prompt
        // behaviour.
        when(variant) {
            0 -> {
                onConfirm()
                // onConfirm runs synchronously, before the reset coroutine is even launched.
                scope.launch(block = ResetStateCoroutine(dialogState, showDialog))
            }
            else -> {
                val alertTitle = fragment.getString(R.string.AlarmListScreen_AlertBtn_DeleteAllAlarms)
                // The onConfirm-first constructor gives this action variant 0, so tapping confirm
                // runs the branch above rather than prompting again.
                val confirmAction = DeleteAllAlarmsAction(onConfirm, fragment, scope, dialogState, showDialog)
                val message = fragment.getString(R.string.AlarmListScreen_AlertDescription_DeleteAllAlarms)
                showDialog.value = DeleteAllAlarm(alertTitle, confirmAction, message)
                scope.launch(block = DeleteAllAlarmsCoroutine(dialogState))
            }
        }
    }
}
