/*
 * Coroutine body that asks the steps logs repository to delete all steps from the backend; nothing
 * is logged or reported here.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import kotlinx.coroutines.CoroutineScope

class ClearDataCoroutine(private val model: DeveloperMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.stepsLogsRepository.deleteAllStepsFromBackend()
    }
}
