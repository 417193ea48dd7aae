/*
 * Coroutine body that resets the stored sync dates of every watch currently known to the watch
 * manager to StepsSyncManager.DEFAULT_DATE, logging each serial number.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import app.logging.TogLogger
import steps.StepsSyncManager

class ResetWatchSyncDatesCoroutine(private val model: DeveloperMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // watchesFlow is read once, so watches added later are not reset; an empty list does
        // nothing and logs nothing.
        for (deviceSession in model.watchManager.watchesFlow.value) {
            TogLogger.logInfo(TogPrivacy.N, "reset last sync dates for watchSN=" + deviceSession.serialNumber)
            deviceSession.workoutConfig.saveBothSyncDates(StepsSyncManager.DEFAULT_DATE)
        }
    }
}
