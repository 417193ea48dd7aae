package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import datasource.GenerateFakeStepsCoroutine
import kotlinx.coroutines.withContext

class LoadFakeStepsCoroutine(
    private val viewModel: DeveloperMenuViewModel,
) {
    /**
     * Orders the two stored dates so start is never after end. For example, start = 10th and end =
     * 3rd become 3rd..10th. If they are equal, both take the same value.
     */
    suspend operator fun invoke() {
        val state = viewModel.settings
        val start = if (state.fakeStepsStart.compareTo(state.fakeStepsEnd) < 0) {
            state.fakeStepsStart
        } else {
            state.fakeStepsEnd
        }
        val end = if (state.fakeStepsStart.compareTo(state.fakeStepsEnd) < 0) {
            state.fakeStepsEnd
        } else {
            state.fakeStepsStart
        }
        val repository = viewModel.stepsLogsRepository
        val pattern = state.fakeStepsPattern
        // Generation runs on the repository's dispatcher, and the caller suspends until it
        // finishes.
        withContext(repository.dispatcher) {
            GenerateFakeStepsCoroutine(repository, start, end, pattern).invoke()
        }
    }
}
