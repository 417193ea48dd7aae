/*
 * Generates fake step logs for the date range kept in the view model's settings. It orders the two
 * dates, picks the pattern and runs StepsLogsGenerator on the repository's dispatcher.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import app.sync.StepsLogsGenerator
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository.FakeStepPattern
import kotlinx.coroutines.withContext

class LoadFakeStepsCoroutine(
    private val viewModel: DeveloperMenuViewModel,
) {
    suspend operator fun invoke() {
        val state = viewModel.settings
        // Without both dates there is no range to fill.
        val fakeStepsStart = state.fakeStepsStart ?: return
        val fakeStepsEnd = state.fakeStepsEnd ?: return
        // The two dates may have been picked in either order. For example, with a start of the
        // 10th and an end of the 3rd, compareTo is not below 0, so start becomes the 3rd and end
        // becomes the 10th.
        val start = if (fakeStepsStart.compareTo(fakeStepsEnd) < 0) {
            fakeStepsStart
        } else {
            fakeStepsEnd
        }
        // When both dates are equal, start and end both take the same value.
        val end = if (fakeStepsStart.compareTo(fakeStepsEnd) < 0) {
            fakeStepsEnd
        } else {
            fakeStepsStart
        }
        val repository = viewModel.stepsLogsRepository
        val pattern = state.fakeStepsPattern ?: FakeStepPattern.INCREMENTAL
        // The generator runs on the repository's own dispatcher, and this call suspends until it
        // finishes.
        withContext(repository.dispatcher) {
            StepsLogsGenerator(repository, start, end, pattern).invoke(this)
        }
    }
}
