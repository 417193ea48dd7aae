/*
 * Publishes an ActionMenu holding the title, the message and two FragmentClickAction callbacks
 * with codes 2 and 3, then suspends while showing the sheet, so it opens with that menu already
 * set.
 */
package dailysteps

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import androidx.compose.runtime.MutableState

suspend fun DailyStepsLoadJob(
    state: MutableState<Any?>,
    title: String,
    message: String,
    sheetState: ModalBottomSheetState,
    fragment: DailyStepsFragment
) {
    val firstAction = FragmentClickAction(fragment, 2)
    val secondAction = FragmentClickAction(fragment, 3)
    state.value = ActionMenu(title, firstAction, message, secondAction)
    sheetState.show()
}
