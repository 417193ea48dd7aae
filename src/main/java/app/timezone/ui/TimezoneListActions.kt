/*
 * Acts as a click handler whose branch is chosen by actionId. The default branch, which the
 * secondary constructor selects with 2, puts a delete-all confirmation TitleButton in dialogState
 * and shows the sheet; the button's confirm action is a new instance with id 1. Id 1 drops
 * timezones of type NONE that can be renamed, stores and refreshes the rest, then calls
 * launchSheetCoroutine. Id 0 applies two state updates to the timezone delegate before that same
 * call.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.presentation.lambdas2.ActionReducer
import app.alarm2.Timezone
import app.ui.compose2.StateUpdateLambda
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.tissotwatches.smartwatch.solar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimezoneListActions(
    val viewModel: TimezonesListViewModel,
    val fragment: TimezonesListFragment,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val dialogState: MutableState<TitleButton?>,
    val actionId: Int
) : () -> Unit {

    /**
     * Takes the parameters in a different order and fixes actionId to 2, the confirmation step.
     */
    constructor(
        dialogState: MutableState<TitleButton?>,
        fragment: TimezonesListFragment,
        scope: CoroutineScope,
        viewModel: TimezonesListViewModel,
        sheetState: ModalBottomSheetState
    ) : this(viewModel, fragment, scope, sheetState, dialogState, 2)

    override fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.timezoneDelegate.let { delegate ->
                    delegate.updateState(ActionReducer.default)
                    delegate.updateState(StateUpdateLambda(false, 25))
                }
                TimezonesListFragment.launchSheetCoroutine(fragment, scope, sheetState, dialogState)
            }

            1 -> {
                // The ArrayList constructor copies, so removeAll works on a new list, not on the
                // one getTimezones returned.
                var filtered = ArrayList<Timezone>(viewModel.getTimezones())
                val predefinedTimezones = mutableListOf<Timezone>().apply {
                    viewModel.getTimezones().forEach { tz ->
                        if (tz.type == TimezoneType.NONE && tz.canBeRenamed) {
                            add(tz)
                        }
                    }
                }
                // removeAll matches by equals, so every entry equal to a collected timezone goes,
                // duplicates included.
                filtered.removeAll(predefinedTimezones)
                viewModel.setTimezones(filtered)
                viewModel.refreshTimezones()
                TimezonesListFragment.launchSheetCoroutine(fragment, scope, sheetState, dialogState)
            }

            else -> {
                dialogState.value = TitleButton(
                    fragment.getString(R.string.TimezoneListScreen_Btn_DeleteAll),
                    TimezoneListActions(viewModel, fragment, scope, sheetState, dialogState, 1),
                    fragment.getString(R.string.TimezoneListScreen_AlertTitle_DeleteAllConfirmation)
                )
                // Runs after dialogState is set; launch returns at once and the sheet is shown in
                // the coroutine.
                scope.launch(block = ModalStateResetCoroutine(sheetState))
            }
        }
    }
}
