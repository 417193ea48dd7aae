/*
 * Deletes the stored steps, reloads the step data, then logs a data_all_deleted event with
 * data_type set to steps.
 */
package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteAllStepsAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val vm = this.viewModel
        vm.dailyStepsSource.repository.deleteAllSteps(false)
        // The reload runs after the delete call returns, so it reads the store without the removed
        // records.
        vm.loadStepData()
        vm.unitPreferences.logEvent("data_all_deleted", mapOf(
            "data_type" to "steps"
        ))
    }
}
