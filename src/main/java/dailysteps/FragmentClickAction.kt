/*
 * Runs one click handler of the daily steps screen, chosen by `kind`. Each case toggles a
 * view-model setting, starts a view-model coroutine, navigates, or combines two of these.
 */
package dailysteps

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment
import kotlinx.coroutines.launch

class FragmentClickAction(val fragment: DailyStepsFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = fragment.getViewModel2()
                // `launch` returns at once, so the setting below is switched off without waiting
                // for the job. This case launches on `coroutineScope`, while the others use
                // `viewModelScope`.
                vm.coroutineScope.launch(block = AutoSyncJob(vm, null))
                fragment.getViewModel2().setAutoSyncEnabled(false)
            }
            1 -> { fragment.getViewModel2().setAutoSyncEnabled(false) }
            2 -> {
                fragment.getViewModel2().setReminderEnabled(false)
                SetStepGoalFragment.navigate(fragment.findNavController())
            }
            3 -> { fragment.getViewModel2().setAutoSyncEnabled(true) }
            4 -> {
                val vm = fragment.getViewModel2()
                vm.viewModelScope.launch(block = SyncJob(vm, null))
            }
            // Kinds 5, 6 and 7 all lead to the same destination.
            5 -> { DorviRixFragment.navigate(fragment.findNavController()) }
            6 -> { DorviRixFragment.navigate(fragment.findNavController()) }
            7 -> { DorviRixFragment.navigate(fragment.findNavController()) }
            else -> {
                // Any kind above 7, or below 0, lands here, starting the reminder job and then
                // enabling the reminder.
                val vm = fragment.getViewModel2()
                vm.viewModelScope.launch(block = ReminderJob(vm, true, null))
                fragment.getViewModel2().setReminderEnabled(true)
            }
        }
    }
}
