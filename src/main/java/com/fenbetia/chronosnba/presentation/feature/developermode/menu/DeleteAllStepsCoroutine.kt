/*
 * Coroutine body that writes a debug log line and then calls resetChangeManager on the steps logs
 * repository; that is the only repository call made.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import app.logging.TogLogger

class DeleteAllStepsCoroutine(private val model: DeveloperMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stepsLogsRepository = model.stepsLogsRepository
        TogLogger.logDebug(TogPrivacy.N, "delete all steps from App")
        stepsLogsRepository.resetChangeManager()
    }
}
