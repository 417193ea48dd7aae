/*
 * Connects a view model's step updates to its state: run starts from the repository's observed
 * steps, passes them through wrapper calls and DorviRixTransform, then suspends while
 * DorviRixStateCollector collects them.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

internal class DorviRixFlowCollector(
    private val viewModel: DorviRixViewModel
    ) {

    suspend fun run() {
        val source = j0.f1_2.O(j0.f1_2.I(viewModel.stepsRepository.observeSteps()))
        // DorviRixTransform reshapes the updates before DorviRixStateCollector receives
        // them.
        j0.f1_2.J(j0.f1_2.s0(DorviRixTransform(viewModel, null), source))
            .collect(DorviRixStateCollector(viewModel, 3))
    }
}
