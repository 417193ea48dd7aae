/*
 * Collects the timezone repository's change flow, as wrapped by j0.f1_2.O, into an EventCollector
 * for the view model.
 */
package app.timezone.ui

import app.compose.lambdas.EventCollector
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel

class ViewModelFlowCoroutine(
    private val viewModel: TimezonesListViewModel,
) {
    suspend fun run() {
        j0.f1_2.O(viewModel.timezoneRepository.observeChanges()).collect(EventCollector(viewModel, 22))
    }
}
