/*
 * Handles a back action from the alarm screen. Kind 0 first launches AlarmDeleteCoroutine for the
 * watch serial from the fragment's arguments in the view model's externalScope, then navigates up.
 * Any other kind only navigates up.
 */
package alarm

import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmFragment
import kotlinx.coroutines.launch

class AlarmBackAction(
    private val fragment: AlarmFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val watchSN = fragment.getArgs().watchSN
                viewModel.externalScope.launch(block = AlarmDeleteCoroutine(viewModel, watchSN))
                fragment.findNavController().navigateUp()
            }
            else -> fragment.findNavController().navigateUp()
        }
    }

}
