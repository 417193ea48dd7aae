/*
 * Adapts a WatchClientService to StepsGoalUpdater: the goal flow wraps the service's
 * characteristic flow, and a goal update passes the given integer to sendSeaLevelPressure.
 */
package app.repository

import app.background.SwitchedFlowCollector
import app.ble.TransformingFlow
import com.fenbetia.tissotble.worker.WatchClientService
import dailysteps.repository.StepsGoalUpdater

class CalibrationRepository(
    private val automaticCalibrationWorker: WatchClientService
) : StepsGoalUpdater {

    override fun goalFlow() = SwitchedFlowCollector(
        TransformingFlow(automaticCalibrationWorker.getCharacteristicFlow(), automaticCalibrationWorker, 12),
        11
    )

    override suspend fun updateGoal(goal: Int) = automaticCalibrationWorker
        .sendSeaLevelPressure(goal)
}
