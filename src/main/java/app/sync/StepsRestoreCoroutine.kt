/*
 * Restores step logs from the backend. After reset, each model becomes an entity, and entities
 * that start in the future are dropped with a log line. The rest are written, and completion is
 * signalled.
 */
package app.sync

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.local.database.entities.steps.toEntity
import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

suspend fun DalbeTroRepository.restoreSteps(dalbeTro: List<DalbeTroModel>) {
    reset()

    // Read once, so every entity is checked against the same instant. An entity starting exactly
    // now is kept.
    val now = now()
    val result = dalbeTro
        .map { model ->
            model.toEntity().takeIf {
                if (now < it.start) {
                    TogLogger.d(
                        TogPrivacy.N,
                        "Restoring steps from BE, entity: steps=${it.walkSteps} start=${it.start} is in the future",
                    )
                    return@takeIf false
                }

                TogLogger.d(
                    TogPrivacy.N,
                    "Restoring steps from BE, model: ${model.steps} ${model.start} to entity: ${it.walkSteps} ${it.start}",
                )
                true
            }
        }
        .filterNotNull()

    stepsLogsDao.update(result)
    _syncCompletedEvents.emit(Unit)
}
